/*
 * Immutable view state for the profile screen, with separate loading and refreshing flags. The
 * profile, the count and the manager are nullable and can be absent independently.
 * serviceManagerError is held beside serviceManager rather than replacing it.
 */
package app.profile3

import app.user.model.UserManager
import app.user.model.UserProfile
import events5.ViewState
import linkedaccount.LinkedAccount
import ru.galvofen.lifestyle.presentation.profile.model.StatefulAccountData

data class ProfileState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLinkedAccountsOnboardingShown: Boolean,
    val userProfile: UserProfile?,
    val accountData: StatefulAccountData,
    val linkedAccounts: List<LinkedAccount>,
    val torvaNoCount: Int?,
    val serviceManager: UserManager?,
    val serviceManagerError: Throwable?,
) : ViewState
