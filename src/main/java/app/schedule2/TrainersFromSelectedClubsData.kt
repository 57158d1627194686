/*
 * Wraps a list of TrainerFromSelectedClubsData entries, and that list may be empty.
 */
package app.schedule2

data class TrainersFromSelectedClubsData(
    val trainers: List<TrainerFromSelectedClubsData>
)
