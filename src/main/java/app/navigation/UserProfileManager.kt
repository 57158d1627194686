/*
 * Loads the user's profile and then, from its city code, the matching stored city, reporting both
 * through Result instead of throwing. fetchClubs calls fetchClubTypes first, so a failed profile
 * lookup ends fetchClubs with that same failure.
 */
package app.navigation

import app.city.domain.CityRepository
import app.domain.user.GetUserParam
import app.domain.user.GetUserProfile
import app.user.model.UserCity
import app.user.model.UserProfile
import clubdata.ClubRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class UserProfileManager(
    private val profileService: GetUserProfile,
    private val cityService: CityRepository,
) : ClubRemoteSource {
    /** The user's city: the stored city of the profile's city code (a failure when none is stored). */
    override suspend fun fetchClubs(): Result<UserCity> {
        return runCatching {
            // getOrThrow turns a failed profile Result into an exception, and the outer
            // runCatching turns it back into a failure.
            val cityCode = fetchClubTypes().getOrThrow().cityCode
            // Only the city lookup and its mapping run on the IO dispatcher, and the resulting
            // UserCity is handed back to the caller's context.
            withContext(Dispatchers.IO) {
                cityService.getCityByCode(cityCode)?.let {
                    UserCity(
                        id = it.code,
                        name = it.name,
                        supportPhone = it.supportPhone,
                        supportEmail = it.supportEmail
                    )
                } ?: throw NoSuchElementException("No stored city $cityCode")
            }
        }
    }

    /** The user's profile as stored on the device. */
    override suspend fun fetchClubTypes(): Result<UserProfile> {
        return runCatching {
            // Only the first value the flow emits is used. first() suspends until that value
            // arrives and throws if the flow ends empty, which runCatching reports as a failure.
            profileService(GetUserParam()).first().getOrThrow()
        }
    }
}
