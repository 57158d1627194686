/*
 * Groups the list of time slots under a single calendar date.
 */
package timeslots

import java.time.LocalDate
import ru.galvofen.lifestyle.presentation.appointment.timeslot.model.TimeSlotDataUi

data class DateSlotsDataUi(
    val date: LocalDate,
    val slots: List<TimeSlotDataUi>
)
