/*
 * Keeps a list of schedule days built from Monday-first calendar weeks and rewrites it as days are
 * loaded, classified and selected. loadDaysForPeriod fills the list with whole weeks starting at
 * the current week. applyAvailability then marks each day past, available or unavailable, and
 * selectDay moves the single selection and updates isEnabled. Each step replaces dayList with a
 * new list of copies, so a later loadDaysForPeriod discards earlier availability and selection.
 */
package app.schedule

import app.schedule2.ScheduleDate
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.domain.schedule.model.DateShowStrategy
import ru.galvofen.lifestyle.domain.schedule.model.ScheduleDateType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

public class ScheduleCalendarImpl : ScheduleCalendar {

    private var enabled = true
    private var dayList = ArrayList<ScheduleDate>()
    /**
     * Cursor for the week being built; it moves only inside loadDaysForPeriod and is reset to
     * today's week at the end of that call.
     */
    private var weekCalendar: Calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
        firstDayOfWeek = Calendar.MONDAY
    }
	/**
	 * Snapshot of the construction moment; it is never changed, so "today" for currentDate,
	 * applyAvailability and the week reset does not advance while this object lives.
	 */
	private val todayCalendar: Calendar = weekCalendar.clone() as Calendar
	/**
	 * Week-of-year number kept in step with weekCalendar while loadDaysForPeriod advances it.
	 */
	private var currentWeek: Int = todayCalendar.get(Calendar.WEEK_OF_YEAR)

    private fun Calendar.toLocalDate(): LocalDate =
        LocalDateTime.ofInstant(this.toInstant(), ZoneId.systemDefault()).toLocalDate()

    override fun selectDay(day: ScheduleDate?) {
        // Days are matched by id, so a day from createDay or parseDay is found only if its id
        // equals a loaded day's; an unmatched day leaves the list unchanged.
        val index = days.indexOfFirst { it.id == day?.id }
        if (index != -1) {
            val list = days.toMutableList()
            // At most one day stays selected: the previous one is copied with isSelected false
            // before the new one is set, and getOrNull turns a -1 index into a no-op.
            val alreadySelectedIndex = list.indexOfFirst { it.isSelected }
            list.getOrNull(alreadySelectedIndex)?.let { previous ->
                list[alreadySelectedIndex] = previous.copy(isSelected = false)
            }
            list[index] = list[index].copy(isSelected = true)
            dayList = ArrayList(list)
        }
        // Because weekCalendar is always back on today's week outside loadDaysForPeriod, isEnabled
        // is true only when the day falls in the current Monday-to-Sunday week; a null day gives
        // false.
        enabled = buildWeek().map { it.localDate }.contains(day?.localDate)
    }

    override val days: List<ScheduleDate>
        get() = dayList

    override fun createDay(date: LocalDate): ScheduleDate =
        ScheduleDate(
            "${date.year}${date.monthValue - 1}${date.dayOfMonth}",
            true,
            ScheduleDateType.CANT_SELECT,
            DateTimeFormattingUtils.formatLocalDate(date, DateTimeFormattingUtils.DatePattern.DAY_PATTERN, removeLeadingZeros = false)
                .toInt(),
            DateTimeFormattingUtils.formatLocalDate(
                date,
                DateTimeFormattingUtils.DatePattern.DAY_NAME_PATTERN,
                removeLeadingZeros = false
            ),
            date.monthValue,
            date.year,
            date
        )

    override val isEnabled: Boolean
        get() = enabled

    override val currentDate: ScheduleDate get() {
        // Rebuilt on each read from todayCalendar and always marked CAN_SELECT.
        val date = todayCalendar.toLocalDate()
        return ScheduleDate(
            "${todayCalendar.get(Calendar.YEAR)}${todayCalendar.get(Calendar.MONTH)}${
                todayCalendar.get(
                    Calendar.DAY_OF_MONTH
                )
            }",
            true,
            ScheduleDateType.CAN_SELECT,
            DateTimeFormattingUtils.formatLocalDate(date, DateTimeFormattingUtils.DatePattern.DAY_PATTERN, removeLeadingZeros = false)
                .toInt(),
            DateTimeFormattingUtils.formatLocalDate(
                date,
                DateTimeFormattingUtils.DatePattern.DAY_NAME_PATTERN,
                removeLeadingZeros = false
            ),
            todayCalendar.get(Calendar.MONTH),
            todayCalendar.get(Calendar.YEAR),
            date
        )
    }

    override fun applyAvailability(dates: ArrayList<LocalDate>): List<ScheduleDate> {
        // Walks days and dates in step with one pointer, so dates must be ascending and each must
        // be a loaded, non-past day; a date never matched stalls the pointer and every later day
        // becomes CANT_SELECT. Example: days Mon 3 to Sun 9, today Wed 5, dates [6, 8] give Mon
        // and Tue UNREACHABLE, Thu 6 and Sat 8 CAN_SELECT, the rest CANT_SELECT. Empty dates leave
        // every non-past day CANT_SELECT.
        val availableDates = dates.toList()
        var workCounter = 0
        val result = ArrayList<ScheduleDate>(days.size)
        for (day in days) {
            when {
                // Days before today are UNREACHABLE whether listed or not, and they do not move
                // the pointer.
                todayCalendar.toLocalDate() > day.localDate -> {
                    // Прошеджие даты
                    result.add(day.copy(dateType = ScheduleDateType.UNREACHABLE))
                }
                workCounter < availableDates.size -> {
                    // Доступные даты
                    if (day.localDate == availableDates[workCounter]) {
                        workCounter++
                        result.add(
                            day.copy(
                                dateType = ScheduleDateType.CAN_SELECT
                            )
                        )
                    } else {
                        // Недоступные даты
                        result.add(
                            day.copy(
                                dateType = ScheduleDateType.CANT_SELECT
                            )
                        )
                    }
                }
                else -> {
                    // Недоступные даты
                    result.add(
                        day.copy(
                            dateType = ScheduleDateType.CANT_SELECT
                        )
                    )
                }
            }
        }
        // copy keeps each day's selection, so only dateType changes.
        dayList = ArrayList(result)
        return days
    }

    override fun parseDay(date: String): ScheduleDate {
        // The result comes from createDay, so it is CANT_SELECT and is not added to days.
        val parsedDate = AppDateTime.parseDateTime(date).toLocalDate()
        return createDay(parsedDate)
    }

    override fun loadDaysForPeriod(period: Int, dateStrategy: DateShowStrategy): List<ScheduleDate> {
		// Integer division truncates toward zero: period 7 or 14 gives 1 extra week (2 in all), 15
		// gives 2, and 1 or lower gives none, so the current week is always returned.
		val weeksToBuild = (period - 8) / 7 + 1
		var result: List<ScheduleDate> = buildWeek()
		repeat(weeksToBuild) {
			// The check runs before the increment: when the counter is at the year's last week,
			// the next set goes one past it, which a lenient Calendar carries into the next year,
			// and the counter then restarts at 1.
			val shouldResetCounter = currentWeek == weekCalendar.getActualMaximum(Calendar.WEEK_OF_YEAR)
			currentWeek += 1
			weekCalendar.set(Calendar.WEEK_OF_YEAR, currentWeek)
			if (shouldResetCounter) {
				currentWeek = 1
			}
			result = (result + buildWeek())
		}
        // Resetting here makes every call start from today's week and leaves selectDay's buildWeek
        // on that week.
        weekCalendar = todayCalendar.clone() as Calendar
        weekCalendar.firstDayOfWeek = Calendar.MONDAY
        currentWeek = todayCalendar.get(Calendar.WEEK_OF_YEAR)
        val day = result.toMutableList()
        // Today is taken in AppDateTime's zone and compared by the day number only; the first day
        // carrying that number becomes the selected one.
        val today = LocalDate.now(AppDateTime.zoneIdFor(false)).dayOfMonth

        val selectedDay = day.find { it.isSelected }
        // With no selected day this compares null with a number and is true, so today still gets
        // selected.
        if (selectedDay?.day != today) {
            selectedDay?.let { selected ->
                day.indexOf(selected).takeIf { it >= 0 }?.let { index ->
                    day[index] = day[index].copy(
                        isSelected = false,
                        dateType = ScheduleDateType.CAN_SELECT
                    )
                }
            }
            day.find { it.day == today }?.let { todayDay ->
                day.indexOf(todayDay).takeIf { it >= 0 }?.let { index ->
                    day[index] = day[index].copy(isSelected = true)
                }
            }
        }
		// Replacing dayList drops any availability set earlier, so applyAvailability has to run
		// again after this.
		dayList = ArrayList(day)
		return day
	}

    private fun buildWeek(): ArrayList<ScheduleDate> {
        // Works on a clone so weekCalendar itself does not move; setting DAY_OF_WEEK to Monday,
        // with Monday as first day of week, goes back to that week's Monday.
        val calendar = weekCalendar.clone() as Calendar
        val resultList = ArrayList<ScheduleDate>()
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        for (i in 0 until 7) {
            val date = calendar.toLocalDate()
            // Each built day starts UNREACHABLE; applyAvailability assigns the real type later.
            resultList.add(
                ScheduleDate(
                    "${calendar.get(Calendar.YEAR)}${calendar.get(Calendar.MONTH)}${
                        calendar.get(
                            Calendar.DAY_OF_MONTH
                        )
                    }",
                    false,
                    ScheduleDateType.UNREACHABLE,
                    DateTimeFormattingUtils.formatLocalDate(date, DateTimeFormattingUtils.DatePattern.DAY_PATTERN, removeLeadingZeros = false)
                        .toInt(),
                    DateTimeFormattingUtils.formatLocalDate(
                        date,
                        DateTimeFormattingUtils.DatePattern.DAY_NAME_PATTERN,
                        removeLeadingZeros = false
                    ),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.YEAR),
                    date
                )
            )
            // Adding by DAY_OF_MONTH rolls over month and year ends, so a week spanning them stays
            // continuous.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return resultList
    }
}
