/*
 * One stored notification: its messageId, its type as text, and an optional extra attribute.
 */
package notification

data class NotificationEntity(
    val messageId: String,
    val type: String,
    val additionalAttr: String?
)
