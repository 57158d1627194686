/*
 * Fetches one service's details for the given params and emits them, possibly null, as a single
 * Result.success; a thrown error is not wrapped.
 */
package domain.service

import documents.DocumentsProvider
import kotlinx.coroutines.flow.FlowCollector
import service.ServiceDetails

class GetServiceDetailsFlow(
    private val repository: DocumentsProvider,
    private val params: ServiceDetailsParams,
) {

    suspend fun execute(collector: FlowCollector<Result<ServiceDetails?>>) {
        val result = repository.docs.getServiceDetails(params)
        collector.emit(Result.success(result))
    }
}
