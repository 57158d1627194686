/*
 * UI event reporting whether an entered PIN passed validation.
 */
package pin.code

import events.UiEvent

data class PinValidatedEvent(
    val isValid: Boolean,
) : UiEvent
