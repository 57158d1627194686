/*
 * Immutable pair of a type string and a URL, compared by value.
 */
package app.schedule.dto

data class OnlineBroadcastReference(
	val type: String,
	val url: String
)
