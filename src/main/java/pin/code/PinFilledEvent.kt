package pin.code

import mvi.UiEvent

/**
 * Carries the entered code. Equal codes give equal events.
 */
data class PinFilledEvent(
    val pinCode: String
) : UiEvent
