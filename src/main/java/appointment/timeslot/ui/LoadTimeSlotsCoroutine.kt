/*
 * Loads time slots for the appointment screen. It builds request parameters from the screen
 * arguments and the selected service, then collects the source flow with TimeSlotsCollector while
 * raising and clearing the loading flag.
 */
package appointment.timeslot.ui

import app.trainer.TimeSlotsParams
import app.trainer.TrainerId
import service.ServiceId
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel

internal suspend fun AppointmentTimeSlotsViewModel.runLoadTimeSlots() {
    // A missing club, trainer or selected service becomes an empty-string id through orEmpty, and
    // the request is still sent.
    val params = TimeSlotsParams(
        clubId = args.appointmentParams.club?.id.orEmpty(),
        trainerId = TrainerId(args.appointmentParams.trainer?.id.orEmpty()),
        serviceId = ServiceId(getState().selectedService?.id.orEmpty()),
    )
    slotsSource
        .invoke(params)
        .onStart {
            updateState { it.copy(isTimeSlotsLoading = true) }
        }
        .onCompletion {
            // onCompletion runs on normal end, on error and on cancellation, so the loading flag
            // is cleared in every case.
            updateState { it.copy(isTimeSlotsLoading = false) }
        }
        .collect(TimeSlotsCollector(this))
}
