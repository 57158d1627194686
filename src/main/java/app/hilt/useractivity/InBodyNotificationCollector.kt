/*
 * Flow collector that turns each successful true result into an InBodyNotificationEvent on the
 * view model's event bus while notificationsEnabled is set; failures and false are dropped.
 */
package app.hilt.useractivity

import kotlinx.coroutines.flow.FlowCollector

/** Notifications collector   */
class InBodyNotificationCollector(
    private val viewModel: UserActivityAndInBodyViewModel
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(value: Result<Boolean>) {
        if (value.getOrNull() == true) {
            if (viewModel.notificationsEnabled) {
                viewModel.eventBus.post(InBodyNotificationEvent)
            }
        }
    }
}
