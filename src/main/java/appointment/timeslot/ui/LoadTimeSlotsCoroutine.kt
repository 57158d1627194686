package appointment.timeslot.ui

import app.trainer.TimeSlotsParams
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel

/**
 * Missing club, trainer or service becomes an empty id rather than null, so the request is still
 * built and sent.
 */
internal suspend fun AppointmentTimeSlotsViewModel.runLoadTimeSlots() {
    val params = TimeSlotsParams(
        clubId = paramsState.value.club?.id.orEmpty(),
        trainerId = paramsState.value.trainer?.id.orEmpty(),
        serviceId = getState().selectedService?.serviceId.orEmpty(),
    )
    slotsSource
        .invoke(params)
        .onStart {
            updateState { it.copy(isTimeSlotsLoading = true) }
        }
        .onCompletion {
            updateState { it.copy(isTimeSlotsLoading = false) }
        }
        .collect(TimeSlotsCollector(this))
}
