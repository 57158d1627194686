/*
 * Fetches one club's trainers lazily. The returned flow does nothing until it is collected, then
 * emits a single success holding the data source's result.
 */
package trainer.favorite

import app.core.SessionStore
import app.trainer.ClubTrainerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

/**
 * Получение тренеров по клубу
 */
class GetClubTrainersContinuation(
    private val repository:SessionStore, private val params: ClubTrainerParams
) {
    suspend operator fun invoke(): Flow<Result<ClubTrainerData>> {
        return flow<Result<ClubTrainerData>> {
            // Exceptions from the cast or the call reach the collector, and no Result.failure is
            // emitted.
            val data =
                (repository.trainerRepository as TrainerDataSourceImpl).getTrainers(params)
            emit(Result.success(data))
        }
    }
}
