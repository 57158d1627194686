/*
 * One date string paired with the hour strings listed for it.
 */
package app.trainer

data class TimeSlot(
    val date: String,
    val hoursList: List<String>
)
