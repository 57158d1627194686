/*
 * Works as a cold flow: each collect loads the info for clubId, drops packages with no service
 * entries, and emits one copy that keeps the gifts and club names.
 */
package ixronia

import app.starterpack.model.IxroNiaInfo
import app.starterpack.model.PackageService as IxroNiaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one IxroNiaInfo per collect, fetched for clubId, which may be null.
 */
class IxroNiaInfoFlow(
    private val repository: IxroNiaRepository,
    private val clubId: Int? = null
) : Flow<IxroNiaInfo> {
    override suspend fun collect(collector: FlowCollector<IxroNiaInfo>) {
        val repositoryImpl = repository
        // A failed result is thrown out of collect, so nothing is emitted.
        val info: IxroNiaInfo = repositoryImpl.getIxroNiaInfo(clubId).getOrThrow()
        val originalList: List<IxroNiaItem> = info.packageItems
        val filteredPackages = originalList.filter {
            it.serviceEntries.isNotEmpty()
        }
        val newIxroNiaInfo = IxroNiaInfo(filteredPackages, info.gifts, info.clubNames)
        collector.emit(newIxroNiaInfo)
    }
}
