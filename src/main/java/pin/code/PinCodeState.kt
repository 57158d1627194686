package pin.code

import events5.ViewState

/**
 * Data class, so two states with identical fields compare equal.
 */
data class PinCodeState(
    val isLoading: Boolean,
    val pinCode: String?,
    val showError: Boolean,
    val errorHintText: String?,
    val inputBlocked: Boolean
) : ViewState
