package app.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Saves the schedule filters through the schedule's data source: emits success once the server has
 * them; a failed call ends the flow with its error.
 */
class SaveScheduleFiltersUseCase(private val dataSource: ScheduleHelper) {

    fun invokeFlow(params: SaveScheduleFiltersParams): Flow<Result<Unit>> = flow {
        dataSource.saveScheduleFilters(params)
        emit(Result.success(Unit))
    }
}
