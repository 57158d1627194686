/*
 * Receives the single result of the read-marking flow.
 */
package app.notification.inject

import app.notification.model.NotificationId
import kotlinx.coroutines.flow.FlowCollector

class ReadNotificationsCollector(
    private val viewModel: InformationalNotificationsViewModel,
    private val notifications: List<NotificationId>,
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        // On success, the state is updated first and the done event is posted after it, so
        // handlers of the event already see the selected ids marked read.
        if (value.isSuccess) {
            viewModel.updateState(
                MarkSelectedAsReadStateUpdate(
                    viewModel,
                    notifications,
                )
            )
            viewModel.eventBus.post(ReadNotificationsDoneEvent)
        }
        // A failure goes to `showError` with `null` as its second argument, and the state is not
        // changed here.
        value.onFailure { viewModel.showError(it, null) }
    }
}
