package app.hilt.profile

import app.domain.user.GetUserParam

/**
 * Observes the user's profile for the SMS and e-mail notification subscriptions; failed results are ignored.
 */
internal class UserProfileObserver (private val viewModel: ProfileSettingsViewModel) {

    suspend fun observe(){
        viewModel.sessionStore(GetUserParam(false)).collect {
            it.onSuccess { userProfile ->
                viewModel.updateState {
                    // Both subscriptions change in one update, so state never shows only one of
                    // them changed.
                    copy(
                        isSmsNotificationsEnabled = userProfile.subscriptionSms,
                        isEmailNotificationsEnabled = userProfile.subscriptionEmail,
                    )
                }
            }
        }
    }
}
