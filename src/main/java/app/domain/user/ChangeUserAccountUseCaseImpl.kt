package app.domain.user

import app.auth.sms.SaveUserProfileUseCase
import app.loyalty.db.LoyaltyDao
import app.network.user.UserProfileApi
import app.session2.SessionManagerImpl
import app.user.model.ChangeUserAccountParams
import app.user.model.UserProfile
import flow.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mapper.DtoMapper.toUserProfile
import ru.galvofen.lifestyle.data.net.user.model.ChangeUserAccountRequestBody

/**
 * Switches the signed-in user to one of their linked accounts (POST auth/change): the session takes
 * the new tokens, the previous account's loyalty data is dropped and the new profile is stored.
 */
class ChangeUserAccountUseCaseImpl(
    val userRepository: UserProfileApi,
    val sessionManager: SessionManagerImpl,
    val loyaltyDao: LoyaltyDao,
    val userFlow: GetUserProfile,
    val saveProfile: SaveUserProfileUseCase,
) : FlowUseCase<ChangeUserAccountParams, UserProfile> {

    override fun buildFlow(param: ChangeUserAccountParams): Flow<Result<UserProfile>> {
        return flow {

            // The tokens and user id returned here feed the new session. Every later step depends
            // on this call succeeding.
            val user = checkNotNull(userRepository.changeUserAccount(ChangeUserAccountRequestBody(param.userId))) {
                "empty account change response"
            }
            val token = checkNotNull(user.token) { "no tokens for the linked account" }
            val serverProfile = checkNotNull(user.userProfile) { "no profile for the linked account" }.toUserProfile()

            // The current session is kept. Only the access token and refresh token are replaced.
            sessionManager.changePassword(token.access.orEmpty(), token.refresh.orEmpty())

            // The previous account's loyalty levels are dropped.
            withContext(Dispatchers.IO) {
                loyaltyDao.deleteAll()
            }

            // cityCode is carried over from the active profile, and balance comes from the params.
            val activeProfile = userFlow(GetUserParam(false)).first().getOrThrow()

            val userProfile = serverProfile.copy(
                balance = param.balance,
                cityCode = activeProfile.cityCode,
            )

            saveProfile(userProfile).first().getOrThrow()
            // This emits the saved copy with balance and cityCode.
            emit(Result.success(userProfile))
        }
    }
}
