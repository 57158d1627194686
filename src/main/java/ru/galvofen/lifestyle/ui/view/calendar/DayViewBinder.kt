/*
 * Binds each day cell of CalendarView's month grid. Days whose epoch millis are below the current
 * moment get styleDayView and a DayClickListener, while later days turn grey and take no clicks.
 * The data parameter is the calendar library's CalendarDay, imported explicitly, not the sealed
 * class in this package.
 */
package ru.galvofen.lifestyle.ui.view.calendar

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import app.binding5.CalendarLayoutBinding
import app.dispatch.DayClickListener
import java.time.ZoneId
import java.util.Date
import ru.galvofen.lifestyle.core.common.utils.date.dateToEpochMillis
import uikit.R

class DayViewBinder(
  private val calendarView: CalendarView,
  private val binding: CalendarLayoutBinding
) : MonthDayBinder<CalendarView.MonthCalendarDayViewContainer> {
  override fun create(view: View): CalendarView.MonthCalendarDayViewContainer {
    return CalendarView.MonthCalendarDayViewContainer(view)
  }

  override fun bind(container: CalendarView.MonthCalendarDayViewContainer, data: CalendarDay) {
    val day = data.date
    val dayOfMonth = day.dayOfMonth.toString()
    container.dayText.text = dayOfMonth
    // Days of the neighbouring months stay invisible but keep their slot in the grid.
    container.dayText.isInvisible = data.position != DayPosition.MonthDate
    val dateMillis = day.dateToEpochMillis(ZoneId.systemDefault())
    val currentYearMillis = Date().time
    if (dateMillis < currentYearMillis) {
      if (calendarView.selectedDate == null) {
        CalendarView.styleDayView(calendarView, container.dayText, day)
      } else {
        // The selected day is not restyled, so whatever styling it already has is left in place.
        if (calendarView.selectedDate != day) {
          CalendarView.styleDayView(calendarView, container.dayText, day)
        }
      }
      container.dayText.setOnClickListener(DayClickListener(calendarView, data, container, binding))
    } else {
      container.dayText.setTextColor(ContextCompat.getColor(calendarView.context, R.color.black50))
      container.dayText.setBackgroundResource(R.color.transparent)
      // The listener is cleared because the library reuses containers across days, and a container
      // would otherwise keep the handler of an earlier day.
      container.dayText.setOnClickListener(null)
    }
  }
}
