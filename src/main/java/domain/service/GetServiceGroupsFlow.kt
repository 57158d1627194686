/*
 * Fetches the service groups matching the club, trainer and service filters in params and emits
 * the list once as Result.success.
 */
package domain.service

import app.core.ServiceAdapter
import kotlinx.coroutines.flow.FlowCollector

class GetServiceGroupsFlow(
    private val repository: ServiceAdapter,
    private val params: ServiceGroupsParams,
) {

    suspend fun execute(collector: FlowCollector<Result<List<ServiceGroupData>>>) {
        val result = repository.delegate.getServiceGroups(params)
        collector.emit(Result.success(result))
    }
}
