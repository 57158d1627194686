/*
 * Trainer id as a raw string, an optional gym uid and a required chain code.
 */
package app.trainer

data class TrainerInfoParams(
    val trainerId: String,
    val gymUid: String?,
    val chainCode: Int
)
