/*
 * Declares the Retrofit endpoints for notifications: fetching the unread count, listing
 * informational notifications, and posting a body of ids to mark them read. Each is a suspend
 * call, so callers must run it inside a coroutine.
 */
package notifications

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.galvofen.lifestyle.data.net.notification.model.InformationalNotificationDto
import ru.galvofen.lifestyle.data.net.notification.model.ReadNotificationsRequestBody
import ru.galvofen.lifestyle.data.net.notification.model.UnreadNotificationsCountDataDto

internal interface NotificationsApi {
    @GET("notifications/unread/count")
    suspend fun getUnreadNotificationsCount(): UnreadNotificationsCountDataDto

    @GET("notifications")
    suspend fun getInformationalNotifications(): List<InformationalNotificationDto>

    @POST("notifications/read")
    suspend fun markNotificationsRead(@Body body: ReadNotificationsRequestBody): Unit
}
