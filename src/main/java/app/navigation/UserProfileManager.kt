package app.navigation

import app.core.LazyComputeCache
import app.core.ProviderHub
import app.user.model.UserCity
import app.user.model.UserProfile
import clubdata.ClubRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserProfileManager(
    private val profileService: ProviderHub,
    private val cityService: LazyComputeCache,
) : ClubRemoteSource {
    override suspend fun getUserCity(): Result<UserCity?> {
        // Exceptions from the lookup come back as a failed Result.
        return runCatching {
            // Only the city lookup moves to IO; the profile call stays on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                // A null city gives a successful Result holding null.
                cityService.runSuspend()?.let {
                    UserCity(
                        id = it.code,
                        name = it.name,
                        supportPhone = it.supportPhone,
                        supportEmail = it.supportEmail
                    )
                }
            }
        }
    }

    override suspend fun getUserProfile(): Result<UserProfile> {
        return runCatching {
            profileService.runSuspend(Unit)
        }
    }
}
