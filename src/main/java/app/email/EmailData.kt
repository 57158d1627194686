/*
 * Immutable holder of a result string with an optional retry time and an optional description.
 */
package app.email

data class EmailData(
    val result: String,
    val retryTime: Int?,
    val description: String?
)
