package paperless

import events.UiEvent

/** Posted when loading the documents failed otherwise: the paperless error variant and a snackbar. */
object ErrorEvent : UiEvent
