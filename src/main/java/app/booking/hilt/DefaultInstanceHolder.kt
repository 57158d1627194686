package app.booking.hilt

import app.base.event.UiEvent

/**
 * Stateless UiEvent singleton. Every use shares this one instance.
 */
object DefaultInstanceHolder : UiEvent
