package app.hilt.profile

/**
 * Observes whether biometrics are used; a failed result turns the toggle off.
 */
internal class BiometricsObserver(private val viewModel: ProfileSettingsViewModel) {

    suspend fun observe(){
        viewModel.biometricsPrefs(Unit).collect { result ->
            if(result.isSuccess)
                viewModel.updateState {
                    // getOrThrow cannot throw here because isSuccess was checked above.
                    copy(isFingerprintEnabled = result.getOrThrow())
                }
            // Unlike the other observers, a failure clears the toggle.
            if(result.isFailure)
                viewModel.updateState { copy(isFingerprintEnabled = false) }
        }
    }
}
