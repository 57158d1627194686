/*
 * Suspending backend calls for the notifications center: fetch the informational notifications,
 * fetch the unread count, and mark given notification ids as read.
 */
package domain

import app.notification.model.InformationalNotification
import app.notification.model.NotificationId
import app.notification.model.UnreadNotificationsCountData

/**
 * The notifications center's backend calls (NotificationsRemoteDataSourceImpl over NotificationsApi).
 */
interface NotificationsRemoteDataSource {
    suspend fun getInformationalNotifications(): List<InformationalNotification>

    suspend fun getUnreadNotificationsCount(): UnreadNotificationsCountData

    /**
     * Takes a list, so several notifications are marked in one call.
     */
    suspend fun markNotificationsRead(ids: List<NotificationId>)
}
