package settings.profile

import app.profile.settings.ProfileSettingsData
import app.profile.settings.UpdateProfileSettingsData

/** The notification subscriptions of the signed-in profile (kd.ProfileProfileSettingsDataSourceImpl over GET/PUT profile/settings). */
interface ProfileSettingsDataSource {

    suspend fun getProfileSettings(): ProfileSettingsData

    suspend fun updateProfileSettings(params: UpdateProfileSettingsParams): UpdateProfileSettingsData
}
