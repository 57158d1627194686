/*
 * Wraps the lookup of a trainer together with personalities in a cold flow, using the mapper's
 * trainerRepository cast to TrainerDataSourceImpl and the stored params.
 */
package trainer.favorite

import app.core.DataMapper
import app.trainer.TrainerPersonalitiesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

/**
 * Получение тренера с персоналиями
 */
class GetTrainerWithPersonalitiesContinuation(
    private val repository: DataMapper,
    private val params: TrainerPersonalitiesParams
) {
    suspend operator fun invoke(): Flow<Result<TrainerWithPersonalitiesData>> {
        return  flow<Result<TrainerWithPersonalitiesData>> {
            // Emits exactly one success per collection, while a failed cast or fetch throws
            // instead.
            val data =
                (repository.trainerRepository as TrainerDataSourceImpl).getTrainerPersonalities(params)
            emit(Result.success(data))
        }
    }
}
