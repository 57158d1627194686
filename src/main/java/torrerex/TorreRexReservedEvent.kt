/*
 * UI event raised once a reservation is made, carrying the appointment parameters, the action
 * kind, and whether to sync with the calendar.
 */
package torrerex

import events.UiEvent
import ru.galvofen.lifestyle.presentation.appointment.confirmation.model.ReserveTorreRexActionUi
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

data class TorreRexReservedEvent(
    val appointmentParams: AppointmentParamsUi,
    val actionType: ReserveTorreRexActionUi,
    val shouldSynchronizeWithCalendar: Boolean,
) : UiEvent
