package app.tasks

import app.core.LazyComputeCache

/**
 * Runs [block] and reports its result to the success handler, or its error to the
 * failure handler, stored in [holder].
 */
class TaskWrapCoroutine(
    private val holder: LazyComputeCache,
    private val block: suspend () -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // runCatching catches every Throwable, including CancellationException, so cancellation
        // also reaches the failure handler.
        val outcome = runCatching { block() }
        // If the matching handler is null, the outcome is dropped silently.
        outcome.onSuccess { (holder.payload as ((Any?) -> Unit)?)?.invoke(it) }
            .onFailure { (holder.holder as ((Throwable) -> Unit)?)?.invoke(it) }
    }
}
