package ixronia

import app.starterpack.details.toModel
import app.starterpack.model.ServiceDetails
import ixronia.api.IxroNiaApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The starter package's details of the given services (GET with the ids joined by commas, as
 * IxroNiaRepositoryImpl asks for them), emitted once; a failed fetch is thrown to the collector,
 * as IxroNiaServiceDetailsFlow does.
 */
class GetIxroNiaServiceDetailsUseCase(private val api: IxroNiaApi) {
    fun getServiceDetails(serviceIds: List<String>): Flow<ServiceDetails> = flow {
        emit(api.getServiceDetails(serviceIds.joinToString(",")).toModel())
    }
}
