/*
 * Exposes favorite trainers as a one-item flow, reading them through the helper's
 * trainerRepository cast to TrainerDataSourceImpl.
 */
package trainer.favorite

import app.core.SplashScreenHelper
import app.trainer.TrainersData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

class GetFavoriteTrainersContinuation(private val repository:SplashScreenHelper) {
    suspend operator fun invoke(): Flow<Result<TrainersData<*>>> {
        return flow {
            // This runs only on collection, and errors propagate instead of becoming a failure
            // result.
            val data =
                (repository.trainerRepository as TrainerDataSourceImpl).getFavoriteTrainers()
            emit(Result.success(data))
        }
    }
}
