/*
 * Request settings in which queue state is not saved unless saveQueueState is true.
 */
package app.request

data class UiRequestConfig(
    val saveQueueState: Boolean = false
)
