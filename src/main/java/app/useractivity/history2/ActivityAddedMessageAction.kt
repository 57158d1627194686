/*
 * Invoked as a no-argument function, it posts the self-activity-added message as a success
 * snackbar to the given view model's event bus.
 */
package app.useractivity.history2

import app.resources11.ToastType
import app.resources3.StringIds
import text.TextResource
import events5.SnackbarMessageEvent

class ActivityAddedMessageAction(
    private val viewModel: UserActivityHistoryViewModel
) : () -> Unit {

    override operator fun invoke() {
        val text = TextResource.ShowErrorState(StringIds.message_self_activity_added)
        val bus = viewModel.eventBus
        bus.post(SnackbarMessageEvent(text, ToastType.Success))
    }
}
