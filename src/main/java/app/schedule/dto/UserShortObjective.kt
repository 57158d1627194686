/*
 * Immutable objective record of uid, name, image and color strings.
 */
package app.schedule.dto

data class UserShortObjective(
	val uid: String,
	val name: String,
	val image: String,
	val color: String
)
