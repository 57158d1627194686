/*
 * Emits one success after the like request returns; if the request throws, the flow ends without
 * emitting.
 */
package trainer.favorite

import app.trainer.TrainerId
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerApi

/** Marks a trainer as the user's favourite (POST trainers/{id}/liked). */
class AddTrainerToFavoritesUseCase(private val api: TrainerApi) : FlowUseCase<TrainerId, Unit> {
    override fun buildFlow(input: TrainerId): Flow<Result<Unit>> = flow {
        api.likeTrainer(input.value)
        emit(Result.success(Unit))
    }
}
