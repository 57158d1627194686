/*
 * Feeds calendar date clicks from the schedule view into the fragment's view model state.
 */
package appointment.timeslot.ui

import app.schedule2.ScheduleDate
import ru.galvofen.lifestyle.presentation.appointment.timeslot.PersonalTimeSlotsFragment
import ru.galvofen.lifestyle.presentation.schedule.calendar.ScheduleView

class TimeSlotScheduleListener(
    private val fragment: PersonalTimeSlotsFragment
) : ScheduleView.DateClickListener {

    override fun onDateClick(scheduleDate: ScheduleDate) {
        fragment.viewModel.updateState {
            // The selected time slot is cleared together with the date change, so no slot from the
            // previous date stays selected.
            copy(
                currentDate = scheduleDate,
                selectedTimeSlot = null
            )
        }
    }
}
