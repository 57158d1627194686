/*
 * UI event posted when activation fails; it carries no data and is a single shared instance.
 */
package serviceset4

import events.UiEvent

object ActivationFailedEvent : UiEvent
