package app.notification.inject

import app.notification.model.InformationalNotification
import app.ui.notifications.ListItemUi
import events5.ViewState

/**
 * The informational notifications screen: the loaded notifications, and the same grouped under day
 * headers for the list; isUnreadNotification enables the "read all" action.
 */
data class InformationalNotificationsState(
    val isLoading: Boolean,
    val isUnreadNotification: Boolean,
    val userGreeting: String,
    val notificationsWithDates: List<ListItemUi>,
    val informationalNotifications: List<InformationalNotification>,
) : ViewState
