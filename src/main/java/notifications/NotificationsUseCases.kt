/*
 * Each use case returns a cold flow: the request runs only when the flow is collected, once per
 * collection, and emits a single Result. A failure therefore arrives as Result.failure, not as an
 * exception thrown from the flow.
 */
package notifications

import app.notification.model.InformationalNotification
import app.notification.model.NotificationId
import app.notification.model.UnreadNotificationsCountData
import domain.NotificationsRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The notifications center's use cases over NotificationsRemoteDataSource: each call is one request,
 * its outcome (or failure) emitted as a Result.
 */
class GetInformationalNotificationsUseCase(private val source: NotificationsRemoteDataSource) {
    /**
     * params carries nothing and is not read.
     */
    operator fun invoke(params: Unit): Flow<Result<List<InformationalNotification>>> =
        flow { emit(runCatching { source.getInformationalNotifications() }) }
}

class GetUnreadNotificationsCountUseCase(private val source: NotificationsRemoteDataSource) {
    operator fun invoke(params: Unit): Flow<Result<UnreadNotificationsCountData>> =
        flow { emit(runCatching { source.getUnreadNotificationsCount() }) }
}

class ReadNotificationsUseCase(private val source: NotificationsRemoteDataSource) {
    /**
     * An empty ids list is passed unchanged to markNotificationsRead.
     */
    operator fun invoke(ids: List<NotificationId>): Flow<Result<Unit>> =
        flow { emit(runCatching { source.markNotificationsRead(ids) }) }
}
