/*
 * Writes the biometrics preference through the view model's session flow. It then sends
 * ResetPasswordEvent once for each successful result the flow emits, and failed results send
 * nothing.
 */
package app.auth.biometric

import app.events4.ResetPasswordEvent

class SetUseBiometricsCoroutine(
    private val viewModel: BiometricViewModel,
    private val useBiometrics: Boolean
) {

    suspend fun execute() {
        viewModel.session.invoke(useBiometrics)
            .collect {
                if (it.isSuccess)
                    resetPassword()
            }
    }

    private suspend fun resetPassword() {
        viewModel.appEvents.send(ResetPasswordEvent)
    }
}
