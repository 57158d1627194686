/*
 * Pairs a TrainerUid with a single name string, unlike the split-name trainer type.
 */
package app.schedule2

data class Trainer(
    val uid: TrainerUid,
    val name: String,
)
