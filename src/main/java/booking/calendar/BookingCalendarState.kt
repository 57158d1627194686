/*
 * Immutable view state for a booking calendar: weeks of days, the chosen week index (-1 when
 * none), and time slots with an optional chosen slot.
 */
package booking.calendar

import events5.ViewState
import java.time.LocalDateTime
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay

data class BookingCalendarState(
    val monthTitle: String = "",
    val weeks: List<List<CalendarDay>> = emptyList(),
    val selectedWeek: Int = -1,
    val timeSlots: List<LocalDateTime> = emptyList(),
    val selectedTimeSlot: LocalDateTime? = null
) : ViewState
