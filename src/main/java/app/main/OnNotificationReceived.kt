package app.main

import ru.galvofen.lifestyle.domain.notification.model.NotificationType.CUSTOM
import ru.galvofen.lifestyle.domain.notification.model.NotificationType.DEBT
import ru.galvofen.lifestyle.domain.notification.model.NotificationType.EVENTGYMLIKED
import ru.galvofen.lifestyle.domain.notification.model.NotificationType.EXPIRINGPACKAGE
import ru.galvofen.lifestyle.domain.notification.model.NotificationType.FEEDBACK
import ru.galvofen.lifestyle.domain.notification.model.NotificationType.INBODYRESULTS
import ru.galvofen.lifestyle.domain.notification.model.NotificationType.SUBSCRIPTION
import ru.galvofen.lifestyle.presentation.common.model.NotificationDataUi
import ru.galvofen.lifestyle.presentation.common.model.NotificationTypeUi
import ru.galvofen.lifestyle.presentation.main.MainViewModel

/**
 * Новое нотификейшн
 */
class OnNotificationReceived(
    private val viewModelState: MainViewModel,
    private val notificationKey: String
) {
    suspend operator fun invoke() {
        // A null result clears the notification in the state, and handleNotification is not
        // called.
        val notification = viewModelState.notificationRepository.getNotification(notificationKey)
        val notificationData = notification?.let {
            NotificationDataUi(
                messageId = it.messageId,
                type = when (it.type) {
                    FEEDBACK -> NotificationTypeUi.FEEDBACK
                    DEBT -> NotificationTypeUi.DEBT
                    CUSTOM -> NotificationTypeUi.CUSTOM
                    SUBSCRIPTION -> NotificationTypeUi.SUBSCRIPTION
                    EVENTGYMLIKED -> NotificationTypeUi.EVENTGYMLIKED
                    EXPIRINGPACKAGE -> NotificationTypeUi.EXPIRINGPACKAGE
                    INBODYRESULTS -> NotificationTypeUi.INBODYRESULTS
                },
                additionalAttr = it.additionalAttr
            )
        }
        // The state is updated first, so it already holds this notification when
        // handleNotification runs.
        viewModelState.updateState { copy(notification = notificationData) }
        notificationData?.let { viewModelState.handleNotification(it) }
    }
}
