/*
 * Holds three non-null lists of PelriRexItemDto decoded through kotlinx.serialization, with
 * equals, hashCode and toString written out by hand so that two instances with equal lists compare
 * and hash alike.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model.membershiphistory

import kotlinx.serialization.Serializable

@Serializable
class PelriRexDto(
    val promocodes: List<PelriRexItemDto>,
    val cardsForFriendsTransfer: List<PelriRexItemDto>,
    val cardsForFriendsBuy: List<PelriRexItemDto>
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PelriRexDto) return false
        // List equality goes element by element in order, so it depends on PelriRexItemDto.equals.
        if (promocodes != o.promocodes) return false
        if (cardsForFriendsTransfer != o.cardsForFriendsTransfer) return false
        if (cardsForFriendsBuy != o.cardsForFriendsBuy) return false
        return true
    }

    override fun hashCode(): Int = run {
        // No null fallback is needed because all three lists are non-null, unlike the item fields.
        var r: Int = promocodes.hashCode()
        r = 31 * r + cardsForFriendsTransfer.hashCode()
        r = 31 * r + cardsForFriendsBuy.hashCode()
        r
    }

    override fun toString(): String = "PelriRexDto(promocodes=$promocodes, cardsForFriendsTransfer=$cardsForFriendsTransfer, cardsForFriendsBuy=$cardsForFriendsBuy)"
}
