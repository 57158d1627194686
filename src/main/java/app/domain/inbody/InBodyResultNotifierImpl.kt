/*
 * Tracks whether an InBody result notification has arrived. handleNotification emits true only for
 * INBODYRESULTS notifications and ignores all other types. clearResults emits false, and buildFlow
 * returns the same shared flow to every collector, whatever its parameter.
 */
package app.domain.inbody

import app.notification.model.NotificationData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.galvofen.lifestyle.domain.notification.model.NotificationType

class InBodyResultNotifierImpl : InBodyResultNotifier {
    /**
     * replay = 1 gives a collector that subscribes later the latest flag at once. Before the first
     * emit there is nothing to replay, so collectors wait. Emits do not suspend on slow
     * collectors, because the replay buffer takes each new value.
     */
    private val results = MutableSharedFlow<Result<Boolean>>(replay = 1)

    override fun buildFlow(param: Unit): Flow<Result<Boolean>> = results
    override suspend fun handleNotification(notification: NotificationData) {
        if (notification.type == NotificationType.INBODYRESULTS) {
            results.emit(Result.success(true))
        }
    }
    override suspend fun clearResults() {
        results.emit(Result.success(false))
    }
}
