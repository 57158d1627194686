/*
 * Immutable club record with id, name, phone and an access flag.
 */
package app.schedule.dto

data class ScheduleClubData(
	val id: String,
	val name: String,
	val phone: String,
	val hasAccess: Boolean
)
