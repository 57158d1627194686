/*
 * A singleton event posted instead of saving when no club item is selected.
 */
package mivadex

import events.UiEvent

object NoClubsSelectedEvent : UiEvent
