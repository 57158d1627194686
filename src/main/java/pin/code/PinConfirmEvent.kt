package pin.code

import events.UiEvent

/**
 * Carries no data, so one shared instance serves every confirm.
 */
object PinConfirmEvent : UiEvent {

    /** The confirm after a wrong PIN on the enter screen; the pad is cleared for the next try. */
    object Ignore : UiEvent
}
