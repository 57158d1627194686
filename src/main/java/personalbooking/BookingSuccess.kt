package personalbooking

import events.UiEvent

/**
 * The personal booking is made: the screen shows its success message.
 */
object BookingSuccess : UiEvent
