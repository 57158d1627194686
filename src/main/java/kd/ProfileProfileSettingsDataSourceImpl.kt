/*
 * Adapts ProfileSettingsApi to the ProfileSettingsDataSource contract, copying the two
 * notification flags between network models and plain settings data.
 */
package kd

import app.profile.settings.ProfileSettingsData
import app.profile.settings.UpdateProfileSettingsData
import ru.galvofen.lifestyle.data.net.settings.model.UpdateProfileSettingsBody
import settings.profile.ProfileSettingsDataSource
import settings.profile.UpdateProfileSettingsParams

class ProfileProfileSettingsDataSourceImpl(
    private val api: ProfileSettingsApi
) : ProfileSettingsDataSource {

    override suspend fun getProfileSettings(): ProfileSettingsData {
        // Each nullable flag falls back to false, so a null value in the response reads as
        // disabled.
        return api.getProfileSettings().run {
            ProfileSettingsData(
                isSmsNotificationsEnabled = isSmsNotificationsEnabled ?: false,
                isEmailNotificationsEnabled = isEmailNotificationsEnabled ?: false
            )
        }
    }

    override suspend fun updateProfileSettings(params: UpdateProfileSettingsParams): UpdateProfileSettingsData {
        // The flags are sent exactly as given in params, but the flags mapped back come from the
        // response rather than the request, and a null again becomes false.
        return api.updateProfileSettings(
            body = UpdateProfileSettingsBody(isSmsNotificationsEnabled = params.isSmsNotificationsEnabled, isEmailNotificationsEnabled = params.isEmailNotificationsEnabled)
        ).run {
            UpdateProfileSettingsData(isSmsNotificationsEnabled = isSmsNotificationsEnabled ?: false, isEmailNotificationsEnabled = isEmailNotificationsEnabled ?: false)
        }
    }

}
