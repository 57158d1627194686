package domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import service.ServiceData

/**
 * The services of a club (of the given types and direction) with their tags and the user's
 * objectives, loaded from the services data source as one result; a failure as Result.failure.
 */
class GetServicesUseCase(val source: ServiceDataSource) {
    operator fun invoke(params: ServicesParams2): Flow<Result<ServiceData>> = flow {
        emit(Result.success(source.getServices(params)))
    }.catch { emit(Result.failure(it)) }
}
