/*
 * Removes one trainer from favorites through the trainer API, as a cold flow.
 */
package trainer.favorite

import documents.DocumentsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

class UpdateTrainerUnfavoriteFlow(
    private val source: DocumentsProvider,
    private val trainerId: String
) {

    /**
     * Runs only on collection; if the cast or call throws, nothing is emitted.
     */
    suspend fun execute(): Flow<Result<Unit>> = flow {
        (source.repository as TrainerDataSourceImpl).api.unfavoriteTrainer(trainerId)
        emit(Result.success(Unit))
    }
}
