package account.data

import app.profile.dao.ProfileDao
import app.user.mapping.UserMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The user's balance as one result: a missing balance counts as zero, a failed call as a failed
 * result. The balance is stored in the user's profile before it is emitted (GetUserBalanceCoroutine).
 */
class GetBalanceUseCase(private val api: BalanceApi, private val profileDao: ProfileDao) {

    operator fun invoke(unit: Unit): Flow<Result<Double>> =
        flow<Result<Double>> {
            val balance = api.getBalance()?.balance ?: 0.0
            withContext(Dispatchers.IO) { profileDao.updateBalance(UserMapper.toDomain(profileDao.getProfile()).uid, balance) }
            emit(Result.success(balance))
        }
            .catch { emit(Result.failure(it)) }
}
