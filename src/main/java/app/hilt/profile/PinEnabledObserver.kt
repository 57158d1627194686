package app.hilt.profile

/**
 * Observes whether the PIN is enabled; failed results are ignored.
 */
internal class PinEnabledObserver(private val viewModel: ProfileSettingsViewModel) {

    suspend fun observe(){
        viewModel.profileInteractor(Unit).collect {
            // On failure the last known PIN state stays in place.
            it.onSuccess { enabled ->
                viewModel.updateState { copy(isPinEnabled = enabled) }
            }
        }
    }
}
