package domain.service

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import service.ServiceGroup

/**
 * The service groups of a club (optionally of one trainer or of given services), loaded from the
 * services data source as one result.
 */
class GetServiceGroupsUseCase(val source: ServiceDataSource) : FlowUseCase<ServiceGroupsParams, List<ServiceGroup>> {
    override fun buildFlow(input: ServiceGroupsParams): Flow<Result<List<ServiceGroup>>> = flow {
        emit(Result.success(source.getServiceGroups(input)))
    }
}
