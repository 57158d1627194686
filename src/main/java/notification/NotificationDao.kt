/*
 * Declares suspending storage operations on NotificationEntity rows: insert, delete, list all,
 * look up by messageId, fetch one without a key, and clear.
 */
package notification

interface NotificationDao {

    suspend fun insertNotification(entity: NotificationEntity): Long

    suspend fun deleteNotification(entity: NotificationEntity)

    suspend fun getNotifications(): List<NotificationEntity>

    suspend fun fetchNotification(): NotificationEntity?

    suspend fun getNotification(messageId: String): NotificationEntity?

    /** Removes every stored notification (the logout clean-up). */
    suspend fun clear()

}
