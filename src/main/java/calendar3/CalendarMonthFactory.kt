/*
 * Works out how many out-dates the month at a given offset from the view's start month has, by
 * laying that month into a week grid that starts on the view's first day of week.
 */
package calendar3

import calendarcore.OutDateStyle
import calendardata.CalendarMonth

class CalendarMonthFactory(
    private val calendarView: CalendarView,
) : Function1<Int, Int> {
    override fun invoke(monthOffset: Int): Int {
        val startMonth = calendarView.startMonth
        val firstDayOfWeek = calendarView.firstDayOfWeek
        val outDateStyle = calendarView.outDateStyle
        val month = startMonth.plusMonths(monthOffset.toLong())
        // Example: a 31-day month that starts on Wednesday, with Monday as the first day, gives
        // skip 2, 33 cells, 2 padding cells, five rows and 7 more grid cells.
        val startDateSkip = (month.atDay(1).dayOfWeek.ordinal - firstDayOfWeek.ordinal + 7) % 7
        val daysWithSkip = month.lengthOfMonth() + startDateSkip
        val rowRemainder = daysWithSkip % 7
        val endOfRowBuffer = if (rowRemainder != 0) 7 - rowRemainder else 0
        // Every style except EndOfRow fills the month up to six full weeks
        val endOfGridBuffer = if (outDateStyle != OutDateStyle.EndOfRow) (6 - (daysWithSkip + endOfRowBuffer) / 7) * 7 else 0
        val calendar = CalendarMonth(
            month = month,
            startDateSkip = startDateSkip,
            endDateBuffer = endOfRowBuffer + endOfGridBuffer
        )
        return calendar.outDateCount
    }
}
