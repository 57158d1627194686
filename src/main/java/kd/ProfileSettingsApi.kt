/*
 * Declares the Retrofit endpoints for profile settings: a GET that reads the current settings and
 * a PUT on the same path that sends a body and returns the updated settings.
 */
package kd

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import ru.galvofen.lifestyle.data.net.settings.model.ProfileSettingsDataResponse
import ru.galvofen.lifestyle.data.net.settings.model.UpdateProfileSettingsBody
import ru.galvofen.lifestyle.data.net.settings.model.UpdateProfileSettingsResponse

interface ProfileSettingsApi {

    @GET("profile/settings")
    suspend fun getProfileSettings(): ProfileSettingsDataResponse

    @PUT("profile/settings")
    suspend fun updateProfileSettings(
        @Body body: UpdateProfileSettingsBody
    ): UpdateProfileSettingsResponse

}
