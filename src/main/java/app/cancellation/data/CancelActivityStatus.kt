/*
 * Pairs a success flag with an optional error message text.
 */
package app.cancellation.data

data class CancelActivityStatus(
    val isOk: Boolean,
    val errorMessage: String?
)
