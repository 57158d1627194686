/*
 * Wraps the unlike call in a flow that emits one successful Unit result once the request has
 * returned.
 */
package trainer.favorite

import app.trainer.TrainerId
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerApi

/** Takes a trainer off the user's favourites (POST trainers/{id}/unliked). */
class RemoveTrainerFromFavoritesUseCase(private val api: TrainerApi) : FlowUseCase<TrainerId, Unit> {
    override fun buildFlow(input: TrainerId): Flow<Result<Unit>> = flow {
        // Passes the raw id value; if this call throws, the emit below is skipped.
        api.unlikeTrainer(input.value)
        emit(Result.success(Unit))
    }
}
