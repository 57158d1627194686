/*
 * Sets the view model's error flag, suspends for one second, then clears it again.
 */
package app.auth.sms

import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

class ErrorStateCoroutine (private val viewModel: SmsCodeViewModel) {
    suspend operator fun invoke(){
        viewModel.updateState { it.copy(isError = true) }
        // If the coroutine is cancelled during this delay, the next line never runs and the flag
        // stays set.
        delay(1000)
        viewModel.updateState { it.copy(isError = false) }
    }
}
