/*
 * Binds each calendar day cell of the activity history screen: the day number, the highlight for
 * the date range held by the fragment, click handling, and colored dots for the objectives of that
 * day's history items. Days whose epoch millis are before now get a click handler in
 * DateRangeSelector, which rewrites fragment.selectedDateRange. That handler then calls
 * notifyCalendarChanged, so every cell is bound again with the new range. Later days are greyed
 * out and not clickable.
 */
package ru.galvofen.lifestyle.presentation.useractivity.history

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import app.ui.extensions.setDebouncedClickListener
import useractivity.UserActivityHistoryItem
import useractivity.startDate
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.dateToEpochMillis
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding
import uikit.R

class DayCellBinder(
    private val fragment: UserActivityHistoryFragment,
    private val binding: FragmentUserActivityHistoryBinding
) : MonthDayBinder<UserActivityHistoryFragment.DayViewHolder> {
    override fun bind(container: UserActivityHistoryFragment.DayViewHolder, data: CalendarDay) {
        val calendarDay = data
        val date = calendarDay.date
        // The number is set for out-of-month days too, then hidden along with the dots.
        container.dayNumber.text = date.dayOfMonth.toString()

        val isCurrentMonth = calendarDay.position == DayPosition.MonthDate
        container.dayNumber.isVisible = isCurrentMonth
        container.colorDots.isVisible = isCurrentMonth

        // This is converted in the device's zone so it can be compared with the current time.
        val dateMillis = date.dateToEpochMillis(ZoneId.systemDefault())
        val context = fragment.requireContext()
        // Only past days can be selected
        if (dateMillis < Date().time) {
            val currentSel = fragment.selectedDateRange
            val startD = currentSel?.first
            val endD = currentSel?.second
            when {
                // A range with only a start highlights that single day.
                startD != null && date == startD && endD == null -> {
                    container.dayNumber.setBackgroundResource(R.drawable.shape_black_cornered_100dp)
                    container.dayNumber.setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                }

                // With no end, LocalDate.MIN makes this false for every date, since the start
                // alone was matched above. With start on the 3rd and end on the 7th, days 3
                // through 7 are highlighted.
                startD != null
                        && date >= startD && date <= (endD ?: LocalDate.MIN) -> {
                    container.dayNumber.setBackgroundResource(R.drawable.shape_black_cornered_100dp)
                    container.dayNumber.setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                }

                else -> {
                    // The color and background are reset here, because cell views are reused
                    // across days and could keep an earlier highlight.
                    container.dayNumber.setTextColor(
                        ContextCompat.getColor(context, R.color.blackWCL)
                    )
                    if (AppDateTime.isToday(date)) {
                        // if today, make bg stroke
                        container.dayNumber.setBackgroundResource(R.drawable.shape_stroke_cornered_100dp)
                    } else {
                        // if regular day, cleanup
                        container.dayNumber.setBackgroundResource(R.color.transparent)
                    }
                }
            }
            // A new selector is built per bind, so each click carries this cell's own day.
            container.dayNumber.setDebouncedClickListener(
                action = DateRangeSelector(fragment, calendarDay, binding)
            )
        } else {
            // disabled day
            container.dayNumber.setTextColor(
                ContextCompat.getColor(context, R.color.black50)
            )
            container.dayNumber.setBackgroundResource(R.color.transparent)
            // This clears a listener a reused cell may still hold from a selectable day.
            container.dayNumber.setOnClickListener(null)
        }
        // Color dots for the objectives of this day's activities

        val dotColors = mutableSetOf<Int>()
        // Dots come from the history items in the view model whose start date is this day; headers
        // add no colors.
        val objectives = fragment.viewModel.objectives.filter { it.startDate == date }
        objectives.forEach { workout ->
            val objectives = when (workout) {
                is UserActivityHistoryItem.DayHeaderItem -> null
                is UserActivityHistoryItem.MonthHeaderItem -> null
                is UserActivityHistoryItem.ClubActivityItem -> workout.objectives
                is UserActivityHistoryItem.SelfActivityItem -> workout.objectives
            }
            // Colors go into a set, so two objectives with the same color draw one dot.
            objectives?.forEach {
                dotColors.add(android.graphics.Color.parseColor(it.color))
            }
        }
        container.colorDots.setColors(dotColors.toList())
        container.colorDots.requestLayout()
    }

    override fun create(view: View): UserActivityHistoryFragment.DayViewHolder {
        return UserActivityHistoryFragment.DayViewHolder(view)
    }
}
