/*
 * Fetches the schedule for GetScheduleParams from the object supplied by ModelMapper and emits it
 * into the collector as a successful Result.
 */
package app.schedule

import app.worldclass.documents.ModelMapper
import app.schedule2.ScheduleData
import kotlinx.coroutines.flow.FlowCollector
import schedule2.ScheduleDataSourceImpl

/**
 * Контекстная лямбда получения расписания.
 */
class GetScheduleExecuteLambda(
    private val repository: ModelMapper,
    private val params: GetScheduleParams
) {
    suspend fun invoke(collector: FlowCollector<Result<ScheduleData>>) {
        // getTarget must yield a ScheduleDataSourceImpl, or a cast throws before any emission.
        val helper = repository.getTarget() as ScheduleHelper
        val dataSource = helper as ScheduleDataSourceImpl
        // Exceptions from getSchedule propagate out of invoke, so only success is emitted here.
        val data = dataSource.getSchedule(params)
        val result = Result.success(data)
        collector.emit(result)
    }
}
