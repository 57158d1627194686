/*
 * Fetches services for a club, types and direction through the repository's target and emits the
 * nullable result once as Result.success.
 */
package domain.service

import app.worldclass.documents.ModelMapper
import kotlinx.coroutines.flow.FlowCollector
import service.ServiceData

class GetServicesFlow(
    private val repository: ModelMapper,
    private val params: ServicesParams2,
) {

    suspend fun execute(collector: FlowCollector<Result<ServiceData?>>) {
        val result = repository.target.getServices(params)
        collector.emit(Result.success(result))
    }
}
