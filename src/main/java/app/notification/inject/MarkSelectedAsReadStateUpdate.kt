package app.notification.inject

import app.notification.model.NotificationId
import app.ui.notifications.ListItemUi

class MarkSelectedAsReadStateUpdate(
    private val viewModel: InformationalNotificationsViewModel,
    private val notifications: List<NotificationId>,
) : (InformationalNotificationsState) -> InformationalNotificationsState {
    override fun invoke(state: InformationalNotificationsState): InformationalNotificationsState {
        // Items that are not informational notifications pass through unchanged. Only ids in the
        // given list get isRead set, so an empty list marks none.
        val notificationsToUpdate = viewModel.state.notificationsWithDates.map {
            when {
                it !is ListItemUi.InformationalNotificationUi -> it
                notifications.contains(it.id) -> it.copy(hasRead = true)
                else -> it
            }
        }
        // The unread flag is cleared whichever ids were marked, and the loading shown while the
        // marks were sent ends.
        return state.copy(
            isLoading = false,
            isUnreadNotification = false,
            notificationsWithDates = notificationsToUpdate,
        )
    }
}
