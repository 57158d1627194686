/*
 * One informational notification with read state and a linked object reference.
 */
package app.notification.model

data class InformationalNotification(
    val id: NotificationId,
    val date: String,
    val title: String,
    val text: String,
    val hasRead: Boolean,
    val objectId: String,
    val objectType: String
)
