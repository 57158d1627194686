/*
 * Immutable view state for the PIN screen; defaults mean not loading, no PIN, no error and input
 * not blocked.
 */
package pin.code

import events5.ViewState

data class PinCodeState(
    val isLoading: Boolean = false,
    val pinCode: String? = null,
    val showError: Boolean = false,
    val errorHintText: String? = null,
    val inputBlocked: Boolean = false
) : ViewState
