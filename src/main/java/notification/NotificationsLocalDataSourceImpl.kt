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
        // another messageId.
        if(entity == null){
            entity = dao.fetchNotification()
        }
        entity?.let { dao.insertNotification(it) }
        return entity?.let {
            // valueOf throws if type is not a NotificationType name.
            NotificationData(it.messageId, NotificationType.valueOf(it.type), it.additionalAttr)
        }
    }
}
