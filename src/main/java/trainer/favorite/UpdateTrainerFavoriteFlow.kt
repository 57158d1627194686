/*
 * Marks one trainer as a favorite through the trainer API, as a cold flow.
 */
package trainer.favorite

import app.core.SessionsRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

class UpdateTrainerFavoriteFlow(
    private val source: SessionsRemoteSource,
    private val trainerId: String
) {

    /**
     * Runs only on collection; success is emitted once the cast and API call return.
     */
    suspend fun execute(): Flow<Result<Unit>> = flow {
        (source.repository as TrainerDataSourceImpl).api.favoriteTrainer(trainerId)
        emit(Result.success(Unit))
    }
}
