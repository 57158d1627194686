/*
 * UI event that carries a single phone string for the call-to-support action.
 */
package app.events2

import events.UiEvent

data class CallToSupportClickedEvent(
    val phone: String,
) : UiEvent
