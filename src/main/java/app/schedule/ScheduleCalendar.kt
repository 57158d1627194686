/*
 * Defines a week-based schedule strip: it builds the list of days, marks which are available,
 * tracks one selected day and reports whether the selection falls in the current week.
 */
package app.schedule

import app.schedule2.ScheduleDate
import ru.galvofen.lifestyle.domain.schedule.model.DateShowStrategy
import java.time.LocalDate

public interface ScheduleCalendar {
    fun selectDay(day: ScheduleDate?)

    val days: List<ScheduleDate>

    fun createDay(date: LocalDate): ScheduleDate

    val isEnabled: Boolean

    val currentDate: ScheduleDate

    fun applyAvailability(dates: ArrayList<LocalDate>): List<ScheduleDate>

    fun parseDay(date: String): ScheduleDate

    fun loadDaysForPeriod(period: Int, dateStrategy: DateShowStrategy): List<ScheduleDate>
}
