/*
 * Month-change callback for the calendar that stores the shown month as selectedMonth, writes its
 * localized title and dims whichever navigation arrow would lead past the allowed range.
 */
package app.dispatch

import androidx.core.content.ContextCompat
import app.binding5.CalendarLayoutBinding
import app.resources16.ColorResources
import app.resources16.ResourceIds
import java.time.YearMonth
import com.kizitonwose.calendar.core.CalendarMonth as CalendarMonthData
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView

class MonthChangeAction(
  val calendarView: CalendarView,
  val binding: CalendarLayoutBinding,
  val minMonth: YearMonth,
  val maxMonth: YearMonth
) : (CalendarMonthData) -> Unit {
  override fun invoke(calendarMonth: CalendarMonthData) {
    calendarView.selectedMonth = calendarMonth.yearMonth
    // The month's ordinal indexes the string array, so the array must list twelve names starting
    // at January. For example, March has ordinal 2, so the title is common_months[2] followed by a
    // space and the year.
    binding.calendarMonthAndYearTitle.text =
      calendarView.context.resources.getStringArray(ResourceIds.common_months)[calendarView
        .selectedMonth.month.ordinal] +
        " " + calendarView.selectedMonth.year
    // If minMonth equals maxMonth, this first branch wins and only the right arrow is dimmed.
    if (calendarMonth.yearMonth == maxMonth) {
      binding.calendarArrowRight.imageTintList = ContextCompat.getColorStateList(calendarView.context, ColorResources.black50)
      binding.calendarArrowLeft.imageTintList = ContextCompat.getColorStateList(calendarView.context, ColorResources.blackWCL)
    } else if (calendarMonth.yearMonth == minMonth) {
      binding.calendarArrowRight.imageTintList = ContextCompat.getColorStateList(calendarView.context, ColorResources.blackWCL)
      binding.calendarArrowLeft.imageTintList = ContextCompat.getColorStateList(calendarView.context, ColorResources.black50)
    } else {
      // Between the limits, both arrows keep the normal tint.
      binding.calendarArrowLeft.imageTintList = ContextCompat.getColorStateList(calendarView.context, ColorResources.blackWCL)
      binding.calendarArrowRight.imageTintList = ContextCompat.getColorStateList(calendarView.context, ColorResources.blackWCL)
    }
  }
}
