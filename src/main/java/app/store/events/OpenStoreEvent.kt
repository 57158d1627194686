/*
 * UI event that carries a URL string for opening the store.
 */
package app.store.events

import events.UiEvent

data class OpenStoreEvent(val url: String) : UiEvent
