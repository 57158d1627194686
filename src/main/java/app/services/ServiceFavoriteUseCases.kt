package app.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import service.ServiceFavoriteParams

/**
 * Likes a service in a club (POST services/{serviceUid}/liked); one result per call, a failure as
 * Result.failure.
 */
class AddServiceToFavoritesUseCase(private val api: ServicesApi) {
    fun invokeFlow(params: ServiceFavoriteParams): Flow<Result<Unit>> = flow {
        emit(Result.success(api.likeService(params.serviceId.value, params.clubId)))
    }.catch { emit(Result.failure(it)) }
}

/**
 * Takes the like off a service in a club (POST services/{serviceUid}/unliked); one result per
 * call, a failure as Result.failure.
 */
class RemoveServiceFromFavoritesUseCase(private val api: ServicesApi) {
    fun invokeFlow(params: ServiceFavoriteParams): Flow<Result<Unit>> = flow {
        emit(Result.success(api.unlikeService(params.serviceId.value, params.clubId)))
    }.catch { emit(Result.failure(it)) }
}
