package pin.code

import mvi.UiEvent

/**
 * Carries no data, so one shared instance serves every cancel.
 */
object PinCancelEvent : UiEvent
