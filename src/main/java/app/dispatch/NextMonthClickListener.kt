/*
 * Moves a calendar forward one month per click, clamps the selection at a latest month and scrolls
 * the grid to the result.
 */
package app.dispatch

import android.view.View
import app.binding5.CalendarLayoutBinding
import java.time.YearMonth
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView

class NextMonthClickListener(
    val calendarView: CalendarView,
    val maxMonth: YearMonth,
    val binding: CalendarLayoutBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Step forward one month, but never past the latest allowed month
        val month = calendarView.selectedMonth.plusMonths(1L)
        calendarView.selectedMonth = month
        // The unclamped month is briefly stored before being replaced, so the grid only scrolls
        // after clamping.
        if (month > maxMonth) {
            calendarView.selectedMonth = maxMonth
        }
        binding.calendarView.scrollToMonth(calendarView.selectedMonth)
    }
}
