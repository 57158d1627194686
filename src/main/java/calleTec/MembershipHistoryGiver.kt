/*
 * Value type pairing a first name with a last name, compared field by field.
 */
package calleTec

data class MembershipHistoryGiver(
    val firstName: String,
    val lastName: String
)
