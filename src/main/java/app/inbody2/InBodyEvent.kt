/*
 * Defines the two screen events that the history fragment reacts to.
 */
package app.inbody2

import events.UiEvent

sealed class InBodyEvent : UiEvent {
    data object DetermineLayout : InBodyEvent()

    data object ScrollLayout : InBodyEvent()
}
