/*
 * Groups a message id, its notification type and an optional extra attribute.
 */
package app.notification.model

import ru.galvofen.lifestyle.domain.notification.model.MessageId
import ru.galvofen.lifestyle.domain.notification.model.NotificationType

data class NotificationData(
    val messageId: MessageId,
    val type: NotificationType,
    val additionalAttr: String?
)
