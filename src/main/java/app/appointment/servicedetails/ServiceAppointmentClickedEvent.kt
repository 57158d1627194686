package app.appointment.servicedetails

import events.UiEvent

/**
 * The appointment button was tapped: with both entry kinds the screen offers the training type
 * sheet, with one kind that booking opens directly, with neither nothing happens.
 */
data class ServiceAppointmentClickedEvent(
    val hasPersonalEntries: Boolean,
    val hasGroupEntries: Boolean,
    val isGroupServiceAvailable: Boolean,
) : UiEvent
