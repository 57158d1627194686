/*
 * Bundles three separate lists of PelriRexItem, one per field, with value equality.
 */
package calleTec

data class PelriRex(
    val promocodes: List<PelriRexItem>,
    val cardsForFriendsTransfer: List<PelriRexItem>,
    val cardsForFriendsBuy: List<PelriRexItem>
)
