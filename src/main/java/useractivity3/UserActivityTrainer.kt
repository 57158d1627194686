/*
 * Trainer of a user activity with string ids and a tip flag.
 */
package useractivity3

data class UserActivityTrainer(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val canLeaveTip: Boolean,
    val code: String
)
