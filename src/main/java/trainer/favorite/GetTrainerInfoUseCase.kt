package trainer.favorite

import app.trainer.TrainerInfo
import app.trainer.TrainerInfoParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Получение информации о тренере (as GetTrainerInfoContinuation): one successful Result; an
 * exception from getTrainerInfo ends the flow instead of becoming Result.failure.
 */
class GetTrainerInfoUseCase(
    private val repository: TrainerRepositoryHolder
) {
    operator fun invoke(params: TrainerInfoParams): Flow<Result<TrainerInfo>> = flow {
        emit(Result.success(repository.getTrainerInfo(params)))
    }
}
