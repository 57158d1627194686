package mivadex

import app.event.UiEvent

/**
 * Payload-free singleton event; every post shares this one instance.
 */
object DismissEvent : UiEvent
