/*
 * Loads the trainers of the selected clubs from ScheduleHelper as a flow of Result and keeps the
 * first non-empty list for later flows built by the same instance.
 */
package app.schedule

import app.schedule2.Trainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Реализация `GetTrainersFromSelectedClubsUseCase` с кэшированием тренеров.
 */
class GetTrainersFromSelectedClubsUseCaseImpl(
    private val dataSource: ScheduleHelper
) : GetTrainersFromSelectedClubsUseCase {

    /**
     * Empty means not loaded, so an empty answer is fetched again on each collection.
     */
    private var trainers = listOf<Trainer>()

    override fun buildFlow(param: Unit): Flow<Result<List<Trainer>>> = flow {
        if (trainers.isNotEmpty()) {
            emit(Result.success(trainers))
            return@flow
        }
        // Failures are emitted as Result.failure, and the cache is set only after mapping
        // succeeds.
        val result = kotlin.runCatching {
            // The display name is the last name, then the first name: lastName X and firstName Y
            // give "X Y".
            val trainers = dataSource.getTrainersFromSelectedClubs().trainers.map { Trainer(it.uid, name = "${it.lastName} ${it.firstName}") }
            this@GetTrainersFromSelectedClubsUseCaseImpl.trainers = trainers
            return@runCatching trainers
        }
        emit(result)
    }
}
