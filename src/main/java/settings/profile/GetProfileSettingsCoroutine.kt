/*
 * Copies the locally stored SMS and email notification flags onto the active profile, saves that
 * profile, then emits a single success result. It is shaped as a flow builder block.
 */
package settings.profile

import app.user.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import settings.fetch.GetProfileSettingsInternalDependencies
import app.profile.settings.ProfileSettingsData as ProfileSettings

class GetProfileSettingsCoroutine(
    private val dependencies: GetProfileSettingsInternalDependencies,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<Result<Unit>>) {
        val localProfileSettings: ProfileSettings = dependencies.profileSettingsDataSourceLocal.getProfileSettings()
        val profile: UserProfile = dependencies.accountRepository.getActiveProfile().copy(
            subscriptionSms = localProfileSettings.isSmsNotificationsEnabled,
            subscriptionEmail = localProfileSettings.isEmailNotificationsEnabled,
        )
        dependencies.accountRepository.saveProfile(profile = profile)
        // Reached only if loading and saving returned normally; an exception escapes invoke
        // instead of becoming Result.failure.
        flow.emit(value = Result.success(value = Unit))
    }
}
