package ixronia

import app.core.SessionsRemoteSource
import app.starterpack.model.IxroNiaInfo
import app.starterpack.model.IxroNiaItem
import app.ixronia.data.IxroNiaRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one IxroNiaInfo per collect, fetched for clubId, which may be null.
 */
class IxroNiaInfoFlow(
    private val useCase: SessionsRemoteSource,
    private val clubId: Int?
) {
    suspend fun collect(collector: FlowCollector<IxroNiaInfo>) {
        // The as cast throws ClassCastException unless the source is a
        // IxroNiaRepositoryImpl.
        val repositoryImpl = useCase.source as IxroNiaRepositoryImpl
        // getOrThrow rethrows a failed fetch to the collector, and nothing is emitted then.
        val info: IxroNiaInfo = repositoryImpl.getIxroNiaInfo(clubId).getOrThrow()
        val originalList: List<IxroNiaItem> = info.packageItems
        // Packages with no service entries are dropped; gifts and club names pass through
        // unchanged.
        val filteredPackages = originalList.filter {
            it.serviceEntries.isNotEmpty()
        }
        val newIxroNiaInfo = IxroNiaInfo(filteredPackages, info.gifts, info.clubNames)
        collector.emit(newIxroNiaInfo)
    }
}
