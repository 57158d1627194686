/*
 * Sends the e-mail notification choice to the settings use case and marks the e-mail switch as
 * loading while the request runs.
 */
package app.hilt.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import settings.profile.UpdateProfileSettingsParams

internal fun ProfileSettingsViewModel.switchEmailNotifications(
    enabled: Boolean,
) {
    viewModelScope.launch {
        val params = UpdateProfileSettingsParams(isEmailNotificationsEnabled = enabled)

        // onCompletion also runs on error or cancellation, so the loading flag is cleared in those
        // cases too.
        settingsRepository(params)
            .onStart { updateState { copy(isEmailNotificationsLoading = true) } }
            .onCompletion { updateState { copy(isEmailNotificationsLoading = false) } }
            .collect(EmailSwitchResultCollector(this@switchEmailNotifications))
    }
}
