package app.trainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import trainer.favorite.TrainerRepositoryHolder

/**
 * The free time slots of a service (with or without a chosen trainer), as
 * GetTrainerTimeSlotsContinuation fetches them; one result per call, a failure as Result.failure.
 */
class GetTrainerTimeSlotsUseCase(
    private val repository: TrainerRepositoryHolder
) {
    operator fun invoke(params: TimeSlotsParams): Flow<Result<List<TimeSlot>>> = flow {
        emit(Result.success(repository.getTrainerTimeSlots(params)))
    }.catch { emit(Result.failure(it)) }
}
