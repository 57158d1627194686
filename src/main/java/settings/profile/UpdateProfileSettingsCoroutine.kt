/*
 * Sends the requested notification settings to the remote source, copies the flags it returns onto
 * the active profile and saves it, then emits a single success result. Remote or repository
 * exceptions escape invoke rather than becoming a failure Result.
 */
package settings.profile

import app.user.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import app.profile.settings.UpdateProfileSettingsData as UpdatedProfileSettings
import settings.update.UpdateProfileSettingsInternalDependencies

class UpdateProfileSettingsCoroutine(
    private val dependencies: UpdateProfileSettingsInternalDependencies,
    private val params: UpdateProfileSettingsParams,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<Result<Unit>>) {
        val profileSettings: UpdatedProfileSettings = dependencies.profileSettingsDataSourceRemote.updateProfileSettings(
            params = params,
        )

        // The flags come from the remote response, not from params, whose fields may be null.
        val profile: UserProfile = dependencies.accountRepository.getActiveProfile().copy(
            subscriptionSms = profileSettings.isSmsNotificationsEnabled,
            subscriptionEmail = profileSettings.isEmailNotificationsEnabled,
        )
        dependencies.accountRepository.saveProfile(profile = profile)
        flow.emit(value = Result.success(value = Unit))
    }
}
