/*
 * Click handler for a single calendar day cell that records the day as the calendar's selection
 * and styles the tapped cell at once.
 */
package app.dispatch

import android.view.View
import androidx.core.content.ContextCompat
import app.binding5.CalendarLayoutBinding
import app.resources16.ColorResources
import app.resources16.DrawableIds
import com.kizitonwose.calendar.core.CalendarDay
import ru.galvofen.lifestyle.ui.view.calendar.CalendarView

class DayClickListener(
  val calendarView: CalendarView,
  val data: CalendarDay,
  val container: CalendarView.MonthCalendarDayViewContainer,
  val binding: CalendarLayoutBinding
) : View.OnClickListener {
  override fun onClick(v: View?) {
    calendarView.selectedDate = data.date
    container.dayText.setBackgroundResource(DrawableIds.shape_black_cornered_100dp)
    container.dayText.setTextColor(ContextCompat.getColor(calendarView.context, ColorResources.white))
    // Asks the calendar to rebind its cells, so the rest of the grid reflects the new
    // selectedDate.
    binding.calendarView.notifyCalendarChanged()
  }
}
