/*
 * Marks the given notification ids as read by collecting the use case's flow. `onStart` turns on
 * loading before anything is emitted. `catch` clears loading if the flow or the `onStart` step
 * throws. The collector then applies each emitted result to the state. The scope argument is not
 * used.
 */
package app.notification.inject

import app.notification.model.NotificationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ReadNotificationsCoroutine(
    private val viewModel: InformationalNotificationsViewModel,
    private val notifications: List<NotificationId>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = viewModel.readNotificationsUseCase(notifications)
        .onStart(ShowLoadingCoroutine(viewModel))
        .catch(HideLoadingOnErrorCoroutine(viewModel))
        .collect(ReadNotificationsCollector(viewModel, notifications))
}
