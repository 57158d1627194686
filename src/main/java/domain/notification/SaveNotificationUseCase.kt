package domain.notification

import app.notification.model.NotificationData
import notification.NotificationDao
import notification.NotificationEntity

/**
 * Stores a received push's notification, so that the app can look it up by message id when the
 * push is opened (NotificationsLocalDataSourceImpl reads it back).
 */
class SaveNotificationUseCase(private val dao: NotificationDao) {
    suspend fun save(notification: NotificationData) {
        dao.insertNotification(
            NotificationEntity(notification.messageId, notification.type.name, notification.additionalAttr)
        )
    }
}
