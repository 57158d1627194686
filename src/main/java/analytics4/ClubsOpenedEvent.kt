/*
 * A data-free singleton UI event, usable wherever UiEvent is expected.
 */
package analytics4

import events.UiEvent

object ClubsOpenedEvent: UiEvent
