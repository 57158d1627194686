package app.domain.user

import app.account.data.AccountDao
import app.account.data.AccountRepository
import app.core.ProviderHub
import app.core.ServiceAdapter
import app.core.SessionStore
import app.loyalty.db.LoyaltyDao
import app.network.user.UserRemoteDataSourceImpl
import app.storage.ClearObjectivesContinuation
import app.user.model.ChangeUserAccountParams
import app.user.model.UserProfile
import flow.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ChangeUserAccountUseCaseImpl(
    val userFlow: AccountRepository,
    val userRepository: UserRemoteDataSourceImpl,
    val profileMapper: SessionStore,
    val accountApi: ServiceAdapter,
    val sessionStore: ProviderHub,
    val refreshFlow: AccountRepository,
) : FlowUseCase<ChangeUserAccountParams, Result<UserProfile>> {

    override fun buildFlow(param: ChangeUserAccountParams): Flow<Result<UserProfile>> {
        return flow {

            // The tokens and user id returned here feed the new session. Every later step depends
            // on this call succeeding.
            val user = userRepository.changeUserAccount(param.userId)

            // The current session is kept. Only the access token, refresh token and user id are
            // replaced.
            val session = SessionStore.toSessionState((profileMapper.delegate as app.session.SessionStore).getSession())

            val newSession =session.copy(
                accessToken = user.token.access,
                refreshToken = user.token.refresh,
                userId = user.userProfile.uid
            )

            profileMapper.saveSession(newSession)
            (accountApi.delegate as LoyaltyDao).clear()

            // Only the objective clearing is moved to Dispatchers.IO. The other steps run in the
            // collector's context.
            withContext(Dispatchers.IO) {
                ClearObjectivesContinuation(sessionStore).invoke()
            }

            (refreshFlow.target as AccountDao).clear()

            // cityCode is carried over from the active profile, and balance comes from the params.
            val activeProfile = userFlow.getActiveProfile()

            val userProfile = user.userProfile.copy(
                balance = param.balance,
                cityCode = activeProfile.cityCode,
            )

            userFlow.saveProfile(userProfile)
            // This emits the server profile, not the saved copy with balance and cityCode.
            emit(Result.success(user.userProfile))
        }
    }
}
