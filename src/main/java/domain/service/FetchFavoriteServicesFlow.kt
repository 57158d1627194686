/*
 * Loads the favourite services for one direction through the repository's source and emits them
 * once as Result.success; an exception from the call propagates unwrapped.
 */
package domain.service

import app.core.SessionsRemoteSource
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.domain.service.model.EvdeTor

class FetchFavoriteServicesFlow(
    private val repository: SessionsRemoteSource,
    private val direction: EvdeTor,
) {

    suspend fun execute(collector: FlowCollector<Result<List<DocumentId>>>) {
        val result = repository.source.getFavoriteServices(direction)

        collector.emit(Result.success(result))
    }
}
