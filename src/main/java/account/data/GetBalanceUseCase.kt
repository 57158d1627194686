package account.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The user's balance as one result: a missing balance counts as zero, a failed call as a failed
 * result.
 */
class GetBalanceUseCase(private val api: BalanceApi) {

    operator fun invoke(unit: Unit): Flow<Result<Double>> =
        flow<Result<Double>> { emit(Result.success(api.getBalance()?.balance ?: 0.0)) }
            .catch { emit(Result.failure(it)) }
}
