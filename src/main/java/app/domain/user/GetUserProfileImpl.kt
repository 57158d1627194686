package app.domain.user

import app.profile.dao.ProfileDao
import app.user.mapping.UserMapper
import app.user.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Observes the stored profile: each change of the UserProfile table becomes one success. No stored
 * profile maps to UserMapper's empty profile (uid "empty"), which the main screen routes to sign-in.
 */
class GetUserProfileImpl(
    private val profileDao: ProfileDao,
) : GetUserProfile {

    override fun buildFlow(input: GetUserParam): Flow<Result<UserProfile>> =
        profileDao.observeProfile().map { Result.success(UserMapper.toDomain(it)) }
}
