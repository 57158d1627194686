/*
 * Loads the services of the selected clubs from ScheduleHelper as a flow of Result and keeps the
 * first non-empty list for later flows built by the same instance.
 */
package app.schedule

import app.schedule2.Service
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Реализация `GetServicesFromSelectedClubsUseCase` с кэшированием услуг.
 */
class GetServicesFromSelectedClubsUseCaseImpl(
    private val dataSource: ScheduleHelper
) : GetServicesFromSelectedClubsUseCase {

    /**
     * Empty means not loaded, so an empty answer is fetched again on each collection.
     */
    private var services = listOf<Service>()

    override fun buildFlow(param: Unit): Flow<Result<List<Service>>> = flow {
        if (services.isNotEmpty()) {
            emit(Result.success(services))
            return@flow
        }
        // Failures are emitted as Result.failure, and the cache is set only after mapping
        // succeeds.
        val result = kotlin.runCatching {
            val services = dataSource.getServicesFromSelectedClubs().services.map { Service(it.uid, it.name) }
            this@GetServicesFromSelectedClubsUseCaseImpl.services = services
            return@runCatching services
        }
        emit(result)
    }
}
