package app.schedule

import app.schedule2.ReserveSelroToData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Books a group class (ReserveSelroToParams) through the schedule's data source, as
 * ReserveSelroToContinuation does; one result per call, a failure as Result.failure.
 */
class ReserveSelroToUseCase(
    private val dataSource: ScheduleHelper
) {
    fun invokeFlow(params: ReserveSelroToParams): Flow<Result<ReserveSelroToData>> = flow {
        emit(Result.success(dataSource.reserveSelroTo(params)))
    }.catch { emit(Result.failure(it)) }
}
