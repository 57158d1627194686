/*
 * Supplies the calendar's month header. bind writes the shared title view on the binding instead
 * of the header view, so each bind overwrites one title.
 */
package ru.galvofen.lifestyle.presentation.useractivity.history

import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding

class MonthTitleBinder(
    private val monthNames: Array<String>,
    private val binding: FragmentUserActivityHistoryBinding
) : MonthHeaderFooterBinder<UserActivityHistoryFragment.EmptyViewHolder> {
    override fun bind(container: UserActivityHistoryFragment.EmptyViewHolder, data: CalendarMonth) {
        // monthValue runs from 1 to 12, so March (3) reads monthNames[2], then a space and the
        // year are appended.
        binding.calendarMonthTitle.text =
            monthNames[data.yearMonth.monthValue - 1] + " ${data.yearMonth.year}"
    }

    override fun create(view: View): UserActivityHistoryFragment.EmptyViewHolder {
        val container = UserActivityHistoryFragment.EmptyViewHolder(view)
        val wrapper = view as ViewGroup
        return container
    }
}
