/*
 * Used as a flow `catch` handler: when the read-marking flow throws, it only clears the loading
 * flag, and the caught cause goes no further here.
 */
package app.notification.inject

import kotlinx.coroutines.flow.FlowCollector

class HideLoadingOnErrorCoroutine(
    private val viewModel: InformationalNotificationsViewModel,
) : suspend (FlowCollector<Result<Unit>>, Throwable) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(it: FlowCollector<Result<Unit>>, cause: Throwable) {
        viewModel.updateState(ClearLoadingStateUpdate)
    }
}
