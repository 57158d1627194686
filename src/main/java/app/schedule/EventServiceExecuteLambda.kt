/*
 * Runs one subscribe or unsubscribe call for a schedule event and emits its string result into the
 * given collector.
 */
package app.schedule

import documents.DocumentsProvider
import kotlinx.coroutines.flow.FlowCollector
import schedule2.ScheduleDataSourceImpl

/**
 * Контекстная лямбда подписки/отписки от события.
 */
class EventServiceExecuteLambda(
    private val params: EventServiceParams,
    private val useCase: DocumentsProvider
) {
    suspend fun invoke(collector: FlowCollector<Result<String>>) {
        // If the provided value is not a ScheduleDataSourceImpl, a cast throws and nothing is
        // emitted.
        val repository = useCase.getValue() as ScheduleHelper
        val dataSource = repository as ScheduleDataSourceImpl
        // isSubscribe false calls unsubscribeEvent, true calls subscribeEvent.
        val data = if (params.isSubscribe.not()) dataSource.unsubscribeEvent(params) else dataSource.subscribeEvent(params)
        collector.emit(Result.success(data))
    }
}
