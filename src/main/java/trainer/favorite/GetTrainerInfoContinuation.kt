/*
 * Wraps the lookup of a single trainer's info, keyed by the stored params, in a cold flow that
 * emits one success result.
 */
package trainer.favorite

import app.core.ProviderHub
import app.trainer.TrainerInfoParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

/**
 * Получение информации о тренере
 */
class GetTrainerInfoContinuation(
    private val repository: ProviderHub,
    private val id: TrainerInfoParams
) {
    suspend operator fun invoke(): Flow<Result<TrainerInfoData>> {
        return flow<Result<TrainerInfoData>> {
            // A repository that is not a TrainerDataSourceImpl throws ClassCastException when the
            // flow is collected.
            val data =
                (repository.trainerRepository as TrainerDataSourceImpl).getTrainerInfo(id)
            emit(Result.success(data))
        }
    }

}
