/*
 * Defines the notification list's two row kinds: date headers with a today flag, and notifications
 * with an id and read state.
 */
package app.ui.notifications

import app.notification.model.NotificationId

sealed class ListItemUi {
    data class HeaderUi(val date: String, val dayOfWeek: String, val isToday: Boolean) :
        ListItemUi()

    data class InformationalNotificationUi(
        val id: NotificationId,
        val time: String,
        val title: String,
        val description: String,
        val hasRead: Boolean
    ) : ListItemUi()
}
