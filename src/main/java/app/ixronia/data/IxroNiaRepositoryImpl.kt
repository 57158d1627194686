/*
 * Repository that calls IxroNiaApi and maps each response to a domain model. runCatching returns
 * any exception from the call or the mapping as a failed Result instead of throwing it.
 */
package app.ixronia.data

import app.starterpack.details.toModel
import app.starterpack.info.toModel
import app.starterpack.model.ServiceDetails
import app.starterpack.model.IxroNiaInfo
import ixronia.IxroNiaRepository
import ixronia.api.IxroNiaApi

class IxroNiaRepositoryImpl(
    private val api: IxroNiaApi
): IxroNiaRepository {

    override suspend fun getIxroNiaInfo(userId: Int?): Result<IxroNiaInfo> =
        runCatching { api.getIxroNia(userId).toModel() }

    override suspend fun getIxroNiaServiceDetails(serviceIds: List<String>): Result<ServiceDetails> =
        runCatching { api.getServiceDetails(serviceIds.joinToString(",")).toModel() }
}
