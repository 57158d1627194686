/*
 * Holds display data for the current objective: its uid, name, color text and activity count.
 */
package useractivity.statistics

data class UserActivityCurrentObjectiveUi(
    val uid: String,
    val name: String,
    val color: String,
    val activitiesCount: Int
)
