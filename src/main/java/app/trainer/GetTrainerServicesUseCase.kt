package app.trainer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import trainer.favorite.TrainerRepositoryHolder

/**
 * The services that a trainer (or a club, without one) offers for a personal appointment, as
 * GetTrainerServicesContinuation fetches them; one result per call, a failure as Result.failure.
 */
class GetTrainerServicesUseCase(
    private val repository: TrainerRepositoryHolder
) {
    operator fun invoke(params: TrainerServicesParams): Flow<Result<List<TrainerServicesDataDomain>>> = flow {
        emit(Result.success(repository.getTrainerServices(params)))
    }.catch { emit(Result.failure(it)) }
}
