package schedule

import events.UiEvent

/**
 * The schedule's title was tapped: the screen opens its club picker.
 */
object OpenClubsSelectionEvent : UiEvent
