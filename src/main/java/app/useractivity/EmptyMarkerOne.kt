package app.useractivity

import app.event.UiEvent

/**
 * Singleton event with no data, so one instance serves every emission.
 */
object EmptyMarkerOne : UiEvent
