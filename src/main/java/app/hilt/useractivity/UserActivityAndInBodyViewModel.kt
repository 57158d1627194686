/*
 * ViewModel that, when created, collects the InBody result flow on the IO dispatcher and feeds
 * each value to an InBodyNotificationCollector, which checks notificationsEnabled before posting
 * an event. removeInBodyPush clears the stored results in viewModelScope. The state starts as
 * InBodyNotificationHandler.
 */
package app.hilt.useractivity

import androidx.lifecycle.viewModelScope
import app.domain.inbody.InBodyResultNotifier
import app.routing.NavigationRouter
import events5.ViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.base.StatefulViewModel

/** Fragment ViewModel   */
class UserActivityAndInBodyViewModel(
    private val getInBodyNotificationListenerUseCase: InBodyResultNotifier,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    /** Whether the InBody notification event is posted. */
    var notificationsEnabled = true

    init {
        // This job is tied to viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            getInBodyNotificationListenerUseCase
                .buildFlow(Unit)
                .collect(InBodyNotificationCollector(this@UserActivityAndInBodyViewModel))
        }
    }

    /** Removes the InBody push notification   */
    fun removeInBodyPush() {
        viewModelScope.launch {
            getInBodyNotificationListenerUseCase.clearResults()
        }
    }

    override fun createInitialState(): ViewState = InBodyNotificationHandler

    override fun getAnalytics(): NavigationRouter = analyticsSender

}
