/*
 * Used as a flow `onStart` action: it sets loading before the flow emits, and ignores the
 * collector it is given.
 */
package app.notification.inject

import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingCoroutine(
    private val viewModel: InformationalNotificationsViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") it: FlowCollector<Result<Unit>>) {
        viewModel.updateState(SetLoadingStateUpdate)
    }
}
