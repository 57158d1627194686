package zalrenia

import events.UiEvent

/**
 * A failure with nothing to tell the user but that something went wrong.
 */
object UnknownErrorEvent : UiEvent
