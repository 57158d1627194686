package usecase

import app.trainer.ClubTrainerDetailedData
import app.trainer.ClubTrainerParams
import app.trainer.TrainersData
import flow.FlowUseCase
import kotlinx.coroutines.flow.flow
import trainer.favorite.TrainerRepositoryHolder

/** The trainers of a city chain and direction (GET trainers) through the trainers' data source. */
class GetTrainersUseCase(
    private val source: TrainerRepositoryHolder,
) : FlowUseCase<ClubTrainerParams, TrainersData<ClubTrainerDetailedData>> {
    override fun buildFlow(input: ClubTrainerParams) = flow {
        emit(Result.success(source.getTrainers(input)))
    }
}
