/*
 * Adds a service to favorites through the repository when the flow is collected, then emits
 * Result.success(Unit).
 */
package domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import service.ServiceFavoriteParams

internal class UpdateServiceFavoriteUseCaseImpl(
    private val repository: ServiceRepository,
) : UpdateServiceFavoriteUseCase {
    override suspend fun execute(params: ServiceFavoriteParams): Flow<Result<Unit>> = flow {
        repository.addServiceToFavorite(params)
        // Skipped if the repository throws.
        emit(Result.success(Unit))
    }
}
