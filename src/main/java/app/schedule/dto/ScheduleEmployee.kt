/*
 * Immutable employee record that nests a list of UserShortObjective values.
 */
package app.schedule.dto

data class ScheduleEmployee(
	val uid: String,
	val firstName: String,
	val lastName: String,
	val description: String?,
	val objectives: List<UserShortObjective>
)
