/*
 * Holds the notification centre's state and keeps the unread counts updated from a use-case flow.
 * It starts with a counts object whose fields are both null. Each successful result from the flow
 * then replaces those counts.
 */
package app.notifications.center

import androidx.lifecycle.viewModelScope
import notifications.GetUnreadNotificationsCountUseCase
import app.routing.NavigationRouter
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.notification.center.model.UnreadNotificationsCountDataUi
import ui.base.StatefulViewModel

class NotificationsCenterViewModel(
    private val repository: GetUnreadNotificationsCountUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<NotificationsCenterScreenState>() {

    init {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Only success results change the state. Failure results leave the previous counts in
            // place.
            repository.invoke(Unit).collect { result ->
                result.onSuccess { count ->
                    updateState {
                        // Copies the current state and replaces only the counts.
                        copy(
                            unreadNotificationsCountData = UnreadNotificationsCountDataUi(
                                informationalNotificationsCount = count.informationalNotificationsCount,
                                feedbackCount = count.feedbackCount
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The wrapper is non-null from the start, but both counts stay null until the first success
     * arrives.
     */
    override fun createInitialState(): NotificationsCenterScreenState = NotificationsCenterScreenState(
        unreadNotificationsCountData = UnreadNotificationsCountDataUi(
            informationalNotificationsCount = null,
            feedbackCount = null
        )
    )

    /**
     * The injected NavigationRouter is returned as the analytics object.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender
}
