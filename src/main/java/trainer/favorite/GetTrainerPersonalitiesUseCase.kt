package trainer.favorite

import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import app.trainer.TrainersData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The trainers of a club for a direction and services (GET trainers/personalities), as
 * GetTrainerWithPersonalitiesContinuation fetches them; a failure becomes Result.failure (FlowUseCase).
 */
class GetTrainerPersonalitiesUseCase(
    private val repository: TrainerRepositoryHolder,
) : TrainerDataUseCase<TrainerPersonalitiesParams, TrainerPersonalitiesDetailedData> {
    override fun buildFlow(input: TrainerPersonalitiesParams): Flow<Result<TrainersData<TrainerPersonalitiesDetailedData>>> = flow {
        emit(Result.success(repository.getTrainerPersonalities(input)))
    }
}
