package app.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Subscribes to or unsubscribes from an event of the schedule (EventServiceParams.isSubscribe),
 * as EventServiceExecuteLambda does; one result per call, a failure as Result.failure.
 */
class EventServiceUseCase(
    private val dataSource: ScheduleHelper
) {
    operator fun invoke(params: EventServiceParams): Flow<Result<String>> = flow {
        val data = if (params.isSubscribe.not()) dataSource.unsubscribeEvent(params) else dataSource.subscribeEvent(params)
        emit(Result.success(data))
    }.catch { emit(Result.failure(it)) }
}
