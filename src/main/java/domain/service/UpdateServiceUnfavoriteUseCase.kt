/*
 * Removes a service from favorites through the repository when the flow is collected, then emits
 * Result.success(Unit).
 */
package domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import service.ServiceFavoriteParams

internal class UpdateServiceUnfavoriteUseCaseImpl(
    private val repository: ServiceRepository
) : UpdateServiceUnfavoriteUseCase {
    override suspend fun execute(params: ServiceFavoriteParams): Flow<Result<Unit>> = flow {
        repository.removeServiceFromFavorite(params)
        // Reached only if the removal does not throw.
        emit(Result.success(Unit))
    }
}
