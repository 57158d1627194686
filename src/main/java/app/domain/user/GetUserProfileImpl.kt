package app.domain.user

import app.auth.sms.SaveUserProfileUseCase
import app.network.user.UserProfileApi
import app.profile.dao.ProfileDao
import app.user.mapping.UserMapper
import app.user.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapper.DtoMapper.toUserProfile

/**
 * Observes the stored profile: each change of the UserProfile table becomes one success. No stored
 * profile maps to UserMapper's empty profile (uid "empty"), which the main screen routes to sign-in.
 * With updateFromBackEnd (ObserveUserProfileExecute) it fetches GET profile once, keeps the stored
 * city code, saves the profile and emits it.
 */
class GetUserProfileImpl(
    private val profileDao: ProfileDao,
    private val api: dagger.Lazy<UserProfileApi>,
) : GetUserProfile {

    override fun buildFlow(input: GetUserParam): Flow<Result<UserProfile>> =
        if (input.updateFromBackEnd) flow {
            val profile = checkNotNull(api.get().getProfile()).toUserProfile()
                .copy(cityCode = UserMapper.toDomain(profileDao.getProfile()).cityCode)
            SaveUserProfileUseCase(profileDao).buildFlow(profile).collect { it.getOrThrow() }
            emit(Result.success(profile))
        } else profileDao.observeProfile().map { Result.success(UserMapper.toDomain(it)) }
}
