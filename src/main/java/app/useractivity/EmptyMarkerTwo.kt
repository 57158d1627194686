/*
 * Single shared instance with no data, typed as a UiEvent.
 */
package app.useractivity

import events.UiEvent

object EmptyMarkerTwo : UiEvent
