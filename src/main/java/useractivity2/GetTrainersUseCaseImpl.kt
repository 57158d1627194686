/*
 * Fetches trainers once per instance, turns each uid and name into a Trainer, and replays that
 * list on later collections without calling the data source.
 */
package useractivity2

import app.schedule2.Trainer
import app.schedule2.TrainerUid
import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTrainersUseCaseImpl(
    private val api: UserActivityDataSourceImpl
) : GetTrainersUseCase {
    // Kept after the first successful load and emitted directly afterwards
    private var cachedTrainers = emptyList<Trainer>()

    override fun buildFlow(param: Unit): Flow<Result<List<Trainer>>> = flow {
        // A non-empty list means an earlier load succeeded, so it is emitted as is.
        if (cachedTrainers.isNotEmpty()) {
            emit(Result.success(cachedTrainers))
            return@flow
        }
        val trainersResults = runCatching {
            api.getTrainers().map { Trainer(TrainerUid(it.uid), it.name) }
        }
        // A failed load or an empty response leaves the list empty, so the next collection tries
        // the load again.
        cachedTrainers = trainersResults.getOrDefault(emptyList())
        emit(trainersResults)
    }
}
