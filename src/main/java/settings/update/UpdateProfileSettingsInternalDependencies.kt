package settings.update

import settings.profile.ProfileAccountRepository
import settings.profile.ProfileSettingsDataSource

/** What UpdateProfileSettingsCoroutine reads: the server's subscriptions (PUT profile/settings) and the stored profile. */
class UpdateProfileSettingsInternalDependencies(
    val profileSettingsDataSourceRemote: ProfileSettingsDataSource,
    val accountRepository: ProfileAccountRepository,
)
