package app.services

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import service.ServiceFavoriteParams

/** Takes a service of a club off the user's favourites (POST services/{uid}/unliked?gymUid=). */
class RemoveServiceFromFavoritesUseCase(private val api: ServicesApi) : FlowUseCase<ServiceFavoriteParams, Unit> {
    override fun buildFlow(input: ServiceFavoriteParams): Flow<Result<Unit>> = flow {
        api.unlikeService(input.serviceId.value, input.clubId)
        emit(Result.success(Unit))
    }

    fun invokeFlow(params: ServiceFavoriteParams): Flow<Result<Unit>> = invoke(params)
}
