/*
 * Asks again for the SMS code. It copies the view model's phone parameters and their device info
 * into a domain PhoneParams and runs the token-storage flow, with the loading flag on while it
 * runs. A success result sets the countdown and restarts the timer. A failure result shows the
 * error and sets the retry flag.
 */
package app.auth.sms

import app.phone.PhoneParams
import device.DeviceParams
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

class RetryClickCoroutine(private val viewModel: SmsCodeViewModel) {
    suspend operator fun invoke() {
        val phoneParams = viewModel.phoneParams
        val phoneInfo = phoneParams.deviceInfo
        val deviceParams = DeviceParams(
            appType = phoneInfo.appType,
            appVersion = phoneInfo.appVersion,
            chainCode = phoneInfo.chainCode,
            deviceModel = phoneInfo.deviceModel,
            deviceToken = phoneInfo.deviceToken,
            systemType = phoneInfo.systemType,
            systemVersion = phoneInfo.systemVersion
        )
        val phoneParamsDomain = PhoneParams(
            phone = phoneParams.phone,
            chainCode = phoneParams.chainCode,
            deviceToken = phoneParams.deviceToken,
            device = deviceParams
        )
        // onCompletion runs whether the flow ends normally or with an exception, so loading is
        // cleared either way.
        viewModel.tokenStorage(phoneParamsDomain).onStart { viewModel.updateState { it.copy(isLoading = true) } }
            .onCompletion { viewModel.updateState { it.copy(isLoading = false) } }.collect { result ->
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked just before.
                    val timeLeft = result.getOrThrow().retryTime
                    // A non-positive value from the server falls back to the current state
                    val timeValue = if (timeLeft < 1) {
                        viewModel.getState().retryTime
                    } else {
                        timeLeft
                    }
                    // Example: retryTime 45 sets 45 seconds, while retryTime 0 keeps the state's
                    // existing retryTime.
                    viewModel.updateState { it.copy(timeLeftInSeconds = timeValue) }
                    viewModel.startTimer()
                }
                // exceptionOrNull is null for a success, so this block runs only for failed
                // results.
                result.exceptionOrNull()?.apply {
                    viewModel.showError(this, null)
                    viewModel.updateState { it.copy(isRetry = true) }
                }
            }
    }
}
