package calendarweeks

import java.time.DayOfWeek
import java.time.LocalDate
import ru.galvofen.lifestyle.ui.view.calendar.CalendarDay

/**
 * The week rows (Monday to Sunday) of the booking calendar, from the week of the earliest
 * available date to the week of the latest. An available date can be picked (Selectable, selected
 * when it is selectedDate); every other day is shown greyed when it lies before today. Today is
 * marked. No dates give no weeks.
 */
fun buildWeeks(availableDates: List<LocalDate>, selectedDate: LocalDate?, today: LocalDate): List<List<CalendarDay>> {
    if (availableDates.isEmpty()) return emptyList()
    val available = availableDates.toSet()
    val firstDay = availableDates.min().with(DayOfWeek.MONDAY)
    val lastDay = availableDates.max().with(DayOfWeek.SUNDAY)
    val weeks = mutableListOf<List<CalendarDay>>()
    var weekStart = firstDay
    while (!weekStart.isAfter(lastDay)) {
        weeks += (0L until 7L).map { offset ->
            val date = weekStart.plusDays(offset)
            if (date in available) {
                CalendarDay.Selectable(date = date, marked = date == today, isSelected = date == selectedDate)
            } else {
                CalendarDay.Default(date = date, marked = date == today, isPassed = date.isBefore(today))
            }
        }
        weekStart = weekStart.plusWeeks(1)
    }
    return weeks
}
