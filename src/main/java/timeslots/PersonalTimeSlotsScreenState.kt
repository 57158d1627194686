/*
 * Immutable state of the personal time-slot screen: separate loading flags for services and time
 * slots, raw TimeSlot values next to per-date contentUi groups, and a nullable selected service,
 * selected slot and current date.
 */
package timeslots

import app.schedule2.ScheduleDate
import app.trainer.TimeSlot
import events5.ViewState
import ru.galvofen.lifestyle.presentation.appointment.timeslot.model.TimeSlotDataUi

data class PersonalTimeSlotsScreenState(
    val isServicesLoading: Boolean,
    val isTimeSlotsLoading: Boolean,
    val services: List<AppointmentServiceDataUi>,
    val selectedService: AppointmentServiceDataUi?,
    val timeSlots: List<TimeSlot>,
    val contentUi: List<DateSlotsDataUi>,
    val currentDate: ScheduleDate?,
    val selectedTimeSlot: TimeSlotDataUi?
) : ViewState
