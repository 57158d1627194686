/*
 * Loads a trainer's time slots as a one-shot flow, taking the data source from the holder's target
 * property rather than from a trainerRepository field.
 */
package trainer.favorite

import app.club.CallbackHolder
import app.trainer.TimeSlotsParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

class GetTrainerTimeSlotsContinuation(
    private val repository: CallbackHolder,
    private val params: TimeSlotsParams
) {
    suspend operator fun invoke(): Flow<Result<TimeSlotsData>> {
        return flow {
            // Nothing is fetched until collection, and errors reach the collector.
            val data =
                (repository.target as TrainerDataSourceImpl).getTrainerTimeSlots(params)
            emit(Result.success(data))
        }
    }
}
