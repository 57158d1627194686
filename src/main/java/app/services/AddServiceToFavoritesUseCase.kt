package app.services

import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import service.ServiceFavoriteParams

/** Marks a service of a club as the user's favourite (POST services/{uid}/liked?gymUid=). */
class AddServiceToFavoritesUseCase(private val api: ServicesApi) : FlowUseCase<ServiceFavoriteParams, Unit> {
    override fun buildFlow(input: ServiceFavoriteParams): Flow<Result<Unit>> = flow {
        api.likeService(input.serviceId.value, input.clubId)
        emit(Result.success(Unit))
    }

    fun invokeFlow(params: ServiceFavoriteParams): Flow<Result<Unit>> = invoke(params)
}
