/*
 * Wraps one data source call as a FlowUseCase: the flow emits the list once as a success, and any
 * exception from the source is not caught here.
 */
package app.services

import domain.service.ServiceDataSource
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import service.ServiceItem

/** The user's favourite services of one direction (GET services/liked?direction=). */
class GetFavoriteServicesUseCase(private val source: ServiceDataSource) : FlowUseCase<EvdeTor, List<ServiceItem>> {
    override fun buildFlow(input: EvdeTor): Flow<Result<List<ServiceItem>>> = flow {
        emit(Result.success(source.getFavoriteServices(input)))
    }
}
