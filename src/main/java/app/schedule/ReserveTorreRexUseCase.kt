package app.schedule

import app.schedule2.ReserveTorreRexData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Books a personal training (ReserveTorreRexParams) through the schedule's data source, as
 * ReserveTorreRexContinuation does; one result per call, a failure as Result.failure.
 */
class ReserveTorreRexUseCase(
    private val dataSource: ScheduleHelper
) {
    fun invokeFlow(params: ReserveTorreRexParams): Flow<Result<ReserveTorreRexData>> = flow {
        emit(Result.success(dataSource.reserveTorreRex(params)))
    }.catch { emit(Result.failure(it)) }
}
