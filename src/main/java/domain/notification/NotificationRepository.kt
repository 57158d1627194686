/*
 * Looks up one notification by its push message id; the result may be null.
 */
package domain.notification

import app.notification.model.NotificationData

interface NotificationRepository {
    suspend fun getNotification(messageId: String): NotificationData?
}
