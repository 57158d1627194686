package app.auth.sms

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.auth.sms.SmsCodeViewModel

class CodeEnteredHandler(
    private val viewModel : SmsCodeViewModel,
) : (String) -> Unit {

    /**
     * Clears the error state on non-blank input and confirms the SMS code
     * once it has 4 characters.
     */
    override fun invoke(code: String) {
        if (!code.isBlank()) {
            viewModel.updateState(ClearStateUpdate())
        }
        // Only the length is checked, not the characters; every call that sees exactly 4
        // characters launches a separate confirmation.
        if (code.length == 4) {
            viewModel.viewModelScope.launch {
                ConfirmPhoneCoroutine(code, viewModel).invoke()
            }
        }
    }
}
