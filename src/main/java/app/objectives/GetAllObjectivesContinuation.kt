/*
 * Emits objectives into a flow collector, first from the local cache and then from a remote fetch.
 * The fetched list is stored locally before it is emitted.
 */
package app.objectives

import app.callbacks.MultiCallback
import objectives.welbelia.WelbeLiaData
import app.storage.loadAllObjectives
import app.storage.saveAllObjectives
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Result<List<WelbeLiaData>>>.getAllObjectives(useCase: MultiCallback) {
    val provider = useCase.owner
    // Cached objectives are emitted first, then replaced by the fresh remote list.
    val cached = withContext(Dispatchers.IO) { provider.loadAllObjectives() }
    // An empty cache emits nothing, so collectors see only the remote result.
    if (cached.isNotEmpty()) {
        emit(Result.success(cached))
    }

    val result = useCase.state.fetchUserObjectives()

    withContext(Dispatchers.IO) { provider.saveAllObjectives(result) }
    emit(Result.success(result))
}
