package paperless

import events.UiEvent

/** Posted when the documents could not be loaded for want of a connection: the offline variant. */
object NoInternetEvent : UiEvent
