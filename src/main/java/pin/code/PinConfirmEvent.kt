package pin.code

import events.UiEvent

/**
 * Carries no data, so one shared instance serves every confirm.
 */
object PinConfirmEvent : UiEvent
