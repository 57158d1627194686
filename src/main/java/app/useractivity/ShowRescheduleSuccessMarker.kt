package app.useractivity

import events.UiEvent

/**
 * Data-free event: a training was rescheduled and the screen shows its success message.
 */
object ShowRescheduleSuccessMarker : UiEvent
