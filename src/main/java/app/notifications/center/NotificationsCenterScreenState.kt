/*
 * Screen state holding the unread notification counts, or null when none are set.
 */
package app.notifications.center

import events5.ViewState
import ru.galvofen.lifestyle.presentation.notification.center.model.UnreadNotificationsCountDataUi

data class NotificationsCenterScreenState(
    val unreadNotificationsCountData: UnreadNotificationsCountDataUi?
) : ViewState
