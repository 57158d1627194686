/*
 * Objective entry inside TrainerInfo: string uid, name and color as text.
 */
package app.trainer

data class TrainerCardObjective(
    val uid: String,
    val name: String,
    val color: String
)
