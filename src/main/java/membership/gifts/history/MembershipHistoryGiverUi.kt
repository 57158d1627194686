/*
 * Immutable value that pairs a first and a last name and compares by both.
 */
package membership.gifts.history

public data class MembershipHistoryGiverUi(
    public val firstName: String,
    public val lastName: String
)
