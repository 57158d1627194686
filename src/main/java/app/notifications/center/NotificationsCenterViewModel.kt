package app.notifications.center

import androidx.lifecycle.viewModelScope
import app.core.FlowTaskHolder
import app.routing.NavigationRouter
import kotlinx.coroutines.launch
import app.notification.model.UnreadNotificationsCountData as UnreadNotificationsCount
import ru.galvofen.lifestyle.presentation.notification.center.model.UnreadNotificationsCountDataUi
import ui.base.StatefulViewModel

class NotificationsCenterViewModel(
    private val repository: FlowTaskHolder<Unit, Result<UnreadNotificationsCount>>,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<NotificationsCenterScreenState>() {

    /**
     * Collection starts when the view model is created and stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            repository.invoke(Unit).collect { result ->
                result.onSuccess {
                    updateState {
                        copy(
                            unreadNotificationsCountData = UnreadNotificationsCountDataUi(
                                informationalNotificationsCount = it.informationalNotificationsCount,
                                feedbackCount = it.feedbackCount
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Counts start as null, not zero, until the first successful result arrives.
     */
    override fun createInitialState(): NotificationsCenterScreenState = NotificationsCenterScreenState(
        unreadNotificationsCountData = UnreadNotificationsCountDataUi(
            informationalNotificationsCount = null,
            feedbackCount = null
        )
    )

    override fun getAnalytics(): NavigationRouter = analyticsSender
}
