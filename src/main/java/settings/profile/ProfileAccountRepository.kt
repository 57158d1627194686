package settings.profile

import app.auth.sms.SaveUserProfileUseCase
import app.domain.user.GetUserParam
import app.domain.user.GetUserProfile
import app.user.model.UserProfile
import kotlinx.coroutines.flow.first

/**
 * The stored profile as the settings coroutines read and write it: getActiveProfile/saveProfile are
 * the build's GetUserProfile (its current value) and SaveUserProfileUseCase.
 */
class ProfileAccountRepository(
    private val getUserProfile: GetUserProfile,
    private val saveUserProfile: SaveUserProfileUseCase,
) {

    suspend fun getActiveProfile(): UserProfile = getUserProfile(GetUserParam(false)).first().getOrThrow()

    suspend fun saveProfile(profile: UserProfile) {
        saveUserProfile(profile).first().getOrThrow()
    }
}
