package trainer.favorite

import app.trainer.ClubTrainerDetailedData
import app.trainer.TrainersData
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's favourite trainers (GET trainers/liked), as the favourites screens list them. */
class GetFavoriteTrainersUseCase(
    private val repository: TrainerRepositoryHolder,
) : FlowUseCase<Unit, TrainersData<ClubTrainerDetailedData>> {
    override fun buildFlow(input: Unit): Flow<Result<TrainersData<ClubTrainerDetailedData>>> = flow {
        emit(Result.success(repository.getFavoriteTrainers()))
    }
}
