/*
 * A UiEvent that carries no data of its own.
 */
package events4

import events.UiEvent

class NoOpEvent : UiEvent
