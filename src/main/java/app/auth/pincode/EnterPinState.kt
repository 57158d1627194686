/*
 * Holds the PIN-entry view state, which is the current count of failed attempts.
 */
package app.auth.pincode

import events5.ViewState

data class EnterPinState(
    val pinAttemptsCount: Int
) : ViewState
