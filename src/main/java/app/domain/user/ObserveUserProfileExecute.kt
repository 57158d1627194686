/*
 * Delivers the user profile to a collector in one of two modes chosen by GetUserParam. With
 * updateFromBackEnd set, it saves and emits one fetched profile. Otherwise it relays
 * AccountRepository's observed profile changes through ObserveUserProfileEmitter.
 */
package app.domain.user

import app.account.data.AccountRepository
import app.core.EventHolder
import app.user.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUserProfileExecute(
    private val param: GetUserParam,
    private val eventHolder: EventHolder,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<UserProfile>>) {
        val userDataSource = eventHolder.primary as AccountRepository
        if (param.updateFromBackEnd) {
            // The fetched profile takes this stored profile's city code. It is saved before it is
            // emitted, so collectors only see a profile that is already stored.
            val activeProfile = userDataSource.getActiveProfile()
            (eventHolder.secondary as UserRepository).getUserProfile()
                .copy(cityCode = activeProfile.cityCode)
                .also { profile ->
                    userDataSource.saveProfile(profile)
                }
                .also { profile ->
                    collector.emit(Result.success(profile))
                }
        } else {
            userDataSource.observeChanges().collect(ObserveUserProfileEmitter(collector))
        }

    }
}
