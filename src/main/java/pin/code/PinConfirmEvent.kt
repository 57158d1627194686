package pin.code

import mvi.UiEvent

/**
 * Carries no data, so one shared instance serves every confirm.
 */
object PinConfirmEvent : UiEvent
