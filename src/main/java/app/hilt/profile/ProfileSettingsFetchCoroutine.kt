package app.hilt.profile

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs the profile settings request. The notification spinners are shown while it runs;
 * when it ends, they are hidden and [ProfileSettingsCompletion] is sent with the current toggle states.
 */
internal class ProfileSettingsFetchCoroutine(private val viewModel: ProfileSettingsViewModel) {

    suspend fun fetch(){
        // collect() only drives the flow; emitted values are dropped.
        viewModel.resourceProvider(Unit).onStart {
            viewModel.updateState { copy(isSmsNotificationsLoading = true, isEmailNotificationsLoading = true) }
        }.onCompletion {
            // onCompletion runs on success, failure and cancellation, so spinners are always
            // cleared and the event always posted.
            viewModel.updateState { copy(isSmsNotificationsLoading = false, isEmailNotificationsLoading = false) }
            // Toggles are read after loading ends, reflecting whatever the observers have set by
            // then.
            viewModel.eventBus.post(
                ProfileSettingsCompletion(
                    viewModel.state.isPinEnabled,
                    viewModel.state.isFingerprintEnabled,
                    viewModel.state.isEmailNotificationsEnabled,
                    viewModel.state.isSmsNotificationsEnabled,
                ),
            )
        }.collect()
    }
}
