/*
 * Emits objectives cache-first: a non-empty local list is emitted and ends the call, and otherwise
 * the remote list is fetched, saved locally and emitted.
 */
package app.objectives

import objectives.welbelia.WelbeLiaData
import app.storage.loadAllObjectives
import app.storage.saveAllObjectives
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<List<WelbeLiaData>>.getAllObjectivesLce(
    provider: WelbeLiaDependencies
) {
    val cached = withContext(Dispatchers.IO) { provider.dataSource.loadAllObjectives() }

    if (cached.isNotEmpty()) {
        emit(cached)
        return
    }

    // This is reached only with an empty cache, and saving the list here lets later calls take the
    // cached path.
    val remote = provider.dispatcher.fetchUserObjectives()
    withContext(Dispatchers.IO) { provider.dataSource.saveAllObjectives(remote) }
    emit(remote)
}
