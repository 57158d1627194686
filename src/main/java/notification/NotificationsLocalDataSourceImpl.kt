package notification

import app.notification.model.NotificationData
import domain.notification.NotificationRepository
import ru.galvofen.lifestyle.domain.notification.model.NotificationType

class NotificationsLocalDataSourceImpl(
    private val dao: NotificationDao
) : NotificationRepository {

    override suspend fun getNotification(messageId: String): NotificationData? {
        var entity = dao.getNotification(messageId)
        // When no row matches messageId, fall back to fetchNotification, so the result may carry
        // another messageId. The row read is consumed: it is deleted before it is returned.
        if(entity == null){
            entity = dao.fetchNotification()
        }
        entity?.let { dao.deleteNotification(it) }
        return entity?.let {
            // valueOf throws if type is not a NotificationType name.
            NotificationData(it.messageId, NotificationType.valueOf(it.type), it.additionalAttr)
        }
    }
}
