/*
 * Immutable uid and name pair, equal when both strings match.
 */
package app.schedule.dto

data class ScheduleService(
	val uid: String,
	val name: String
)
