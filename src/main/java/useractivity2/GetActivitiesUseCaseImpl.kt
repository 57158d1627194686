/*
 * Loads services from the data source once per instance, turns each entry's uid and name into a
 * Service, and serves later collections from the in-memory list.
 */
package useractivity2

import app.schedule2.Service
import service.ServiceId
import app.useractivity2.UserActivityDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetActivitiesUseCaseImpl(
    private val api: UserActivityDataSourceImpl
) : GetActivitiesUseCase {
    // Kept after the first successful load and emitted directly afterwards
    private var cachedActivities = emptyList<Service>()

    override fun buildFlow(param: Unit): Flow<Result<List<Service>>> = flow {
        // A non-empty list means an earlier load succeeded, so the data source is not called
        // again.
        if (cachedActivities.isNotEmpty()) {
            emit(Result.success(cachedActivities))
            return@flow
        }
        val activitiesResult = runCatching {
            api.getActivities()
                .services
                .map { Service(ServiceId(it.uid), it.name) }
        }
        // A failed or empty load leaves the list empty, so the next collection calls the data
        // source again.
        cachedActivities = activitiesResult.getOrDefault(emptyList())
        emit(activitiesResult)
    }
}
