/*
 * Declares suspend fetches that return city and profile data wrapped in Result.
 */
package clubdata

import app.user.model.UserCity
import app.user.model.UserProfile

interface ClubRemoteSource {

    suspend fun fetchClubs(): Result<UserCity>

    suspend fun fetchClubTypes(): Result<UserProfile>
}
