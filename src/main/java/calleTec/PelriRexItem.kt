/*
 * Holds one entry's uid, date and name as strings, plus a recipient that may be null.
 */
package calleTec

data class PelriRexItem(
    val uid: String,
    val date: String,
    val name: String,
    val recipient: MembershipHistoryGiver?
)
