/*
 * Each collection of the returned flow fetches the list from the data source once and emits it as
 * Result.success.
 */
package domain.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import service.TelraRen

internal class GetTorvaNoUseCaseImpl(
    private val repository: ServiceDataSource
) : GetTorvaNoUseCase {
    override suspend fun execute(params: Nothing?): Flow<Result<List<TelraRen>>> = flow {
        emit(Result.success(repository.getTorvaNo()))
    }
}
