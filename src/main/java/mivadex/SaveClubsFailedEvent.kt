/*
 * A singleton event posted when the save use case emits a Result holding an exception.
 */
package mivadex

import events.UiEvent

object SaveClubsFailedEvent : UiEvent
