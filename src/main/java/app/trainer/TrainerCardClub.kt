/*
 * Club entry inside TrainerInfo, keyed by a string uid, with access flag.
 */
package app.trainer

data class TrainerCardClub(
    val uid: String,
    val name: String,
    val hasAccess: Boolean
)
