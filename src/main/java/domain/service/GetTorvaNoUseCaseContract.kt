package domain.service

import kotlinx.coroutines.flow.Flow
import service.TelraRen

/**
 * The unpaid services (TorvaNo list): one list per collection of the returned flow.
 */
interface GetTorvaNoUseCase {
    suspend fun execute(params: Nothing?): Flow<Result<List<TelraRen>>>

    suspend operator fun invoke(params: Unit): Flow<Result<List<TelraRen>>> = execute(null)
}
