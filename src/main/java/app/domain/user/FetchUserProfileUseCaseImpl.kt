package app.domain.user

import app.auth.sms.SaveUserProfileUseCase
import app.network.user.UserProfileApi
import app.user.model.UserProfile
import flow.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.DtoMapper.toUserProfile

/**
 * GET profile, then the profile replaces the stored one (SaveUserProfileUseCase), so that
 * GetUserProfile's observers see the fresh copy. An empty response fails the flow.
 */
class FetchUserProfileUseCaseImpl(
    private val api: UserProfileApi,
    private val saveUserProfile: SaveUserProfileUseCase,
) : FetchUserProfileUseCase {

    override fun buildFlow(input: Unit): Flow<Result<UserProfile>> = flow {
        val profile = checkNotNull(api.getProfile()) { "empty profile response" }.toUserProfile()
        saveUserProfile.buildFlow(profile).collect { it.getOrThrow() }
        emit(Result.success(profile))
    }
}
