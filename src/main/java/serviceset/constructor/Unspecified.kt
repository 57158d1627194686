/*
 * UI event object with no data, so every use refers to the same instance.
 */
package serviceset.constructor

import events.UiEvent

object Unspecified : UiEvent
