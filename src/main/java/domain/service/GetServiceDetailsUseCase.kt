package domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import service.ServiceDetails

/**
 * The details of one service (in a club, when one is given), loaded from the services data source
 * as one result; a failure as Result.failure.
 */
class GetServiceDetailsUseCase(val source: ServiceDataSource) {
    operator fun invoke(params: ServiceDetailsParams): Flow<Result<ServiceDetails>> = flow {
        emit(Result.success(source.getServiceDetails(params)))
    }.catch { emit(Result.failure(it)) }
}
