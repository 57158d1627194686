/*
 * Turns a trainer-services query into a flow: collecting it casts the account repository's
 * trainerRepository and emits its getTrainerServices result as one success.
 */
package trainer.favorite

import app.account.data.AccountRepository
import app.trainer.TrainerServicesParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trainer.data.TrainerDataSourceImpl

/**
 * Получение услуг по тренеру
 */
class GetTrainerServicesContinuation(
    private val repository:AccountRepository,
    private val params: TrainerServicesParams
) {
    suspend operator fun invoke(): Flow<Result<TrainerServicesData>> {
        return flow<Result<TrainerServicesData>> {
            // Each collection repeats the fetch because the flow is cold, and failures are thrown
            // rather than wrapped.
            val data = (repository.trainerRepository as TrainerDataSourceImpl).getTrainerServices(params)
            emit(Result.success(data))
        }
    }
}
