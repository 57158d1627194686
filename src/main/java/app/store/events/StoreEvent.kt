/*
 * A single shared UI event instance that has no fields.
 */
package app.store.events

import events.UiEvent

object StoreEvent : UiEvent
