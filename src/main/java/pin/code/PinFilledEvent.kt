/*
 * UI event carrying the entered PIN as text once the pad is filled.
 */
package pin.code

import events.UiEvent

data class PinFilledEvent(
    val pinCode: String
) : UiEvent
