/*
 * Each collection of the returned flow queries the repository count once and emits it as
 * Result.success.
 */
package domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GetTorvaNoCountUseCaseImpl(
    private val repository: ServiceRepository
) : GetTorvaNoCountUseCase {
    override suspend fun execute(params: Nothing?): Flow<Result<Int>> = flow {
        emit(Result.success(repository.getTorvaNoCount()))
    }
}
