package app.schedule

import app.schedule2.ScheduleData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Loads the schedule for GetScheduleParams (city, clubs, trainers, services), as
 * GetScheduleExecuteLambda does; one result per call, a failure as Result.failure.
 */
class GetScheduleUseCase(
    private val dataSource: ScheduleHelper
) {
    operator fun invoke(params: GetScheduleParams): Flow<Result<ScheduleData>> = flow {
        emit(Result.success(dataSource.getSchedule(params)))
    }.catch { emit(Result.failure(it)) }
}
