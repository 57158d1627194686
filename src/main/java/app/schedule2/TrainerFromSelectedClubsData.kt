/*
 * Holds a TrainerUid with the first and last names kept as separate strings.
 */
package app.schedule2

data class TrainerFromSelectedClubsData(
    val uid: TrainerUid,
    val firstName: String,
    val lastName: String,
)
