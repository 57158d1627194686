/*
 * Turns notification API responses into domain models and forwards mark-read requests to the API.
 * Nullable DTO text fields become empty strings, so the domain models never receive nulls for
 * them.
 */
package notifications

import domain.NotificationsRemoteDataSource
import app.notification.model.InformationalNotification
import app.notification.model.NotificationId
import app.notification.model.UnreadNotificationsCountData
import ru.galvofen.lifestyle.data.net.notification.model.ReadNotificationsRequestBody

internal class NotificationsRemoteDataSourceImpl(
    private val api: NotificationsApi
) : NotificationsRemoteDataSource {

    override suspend fun getInformationalNotifications(): List<InformationalNotification> {
        // A notification whose read flag is missing counts as already read. A missing id becomes a
        // NotificationId holding an empty string.
        return api.getInformationalNotifications().map { dto ->
            InformationalNotification(
                id = NotificationId(dto.id.orEmpty()),
                date = dto.date.orEmpty(),
                title = dto.title.orEmpty(),
                text = dto.text.orEmpty(),
                hasRead = dto.read ?: true,
                objectId = dto.objectId.orEmpty(),
                objectType = dto.objectType.orEmpty()
            )
        }
    }

    override suspend fun getUnreadNotificationsCount(): UnreadNotificationsCountData {
        return api.getUnreadNotificationsCount().let {
            // The counts are copied as they are, with no defaulting, unlike the fields of the
            // notification list.
            UnreadNotificationsCountData(
                informationalNotificationsCount = it.infoCount,
                feedbackCount = it.feedbackCount
            )
        }
    }

    override suspend fun markNotificationsRead(ids: List<NotificationId>) {
        // Only the raw value of each id is sent, and order and duplicates pass through unchanged.
        api.markNotificationsRead(ReadNotificationsRequestBody(ids.map { it.value }))
    }
}
