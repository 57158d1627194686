package settings.fetch

import settings.profile.ProfileAccountRepository
import settings.profile.ProfileSettingsDataSource

/**
 * What GetProfileSettingsCoroutine reads. No local store of the subscriptions exists in the app: the
 * "local" source is the one ProfileSettingsDataSource there is, the server's (GET profile/settings).
 */
class GetProfileSettingsInternalDependencies(
    val profileSettingsDataSourceLocal: ProfileSettingsDataSource,
    val accountRepository: ProfileAccountRepository,
)
