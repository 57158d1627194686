package ru.galvofen.lifestyle.presentation.useractivity.history

import com.kizitonwose.calendar.core.CalendarDay
import ru.galvofen.lifestyle.databinding.FragmentUserActivityHistoryBinding

/**
 * Click handler for one calendar day. It moves the fragment's range through start, then end, then
 * a fresh start.
 */
class DateRangeSelector(
    private val fragment: UserActivityHistoryFragment,
    private val data: CalendarDay,
    private val binding: FragmentUserActivityHistoryBinding
) : () -> Unit {

    override fun invoke() {
        val currentSel = fragment.selectedDateRange
        val clickedDay = data.date

        fragment.selectedDateRange = when {
            // If no start date is selected, set it to the clicked day
            currentSel?.first == null -> clickedDay to null
            // If start date is selected but no end date, set end date (validate against start)
            currentSel?.second == null -> {
                // Safe here because the first branch already ruled out a null range or a null
                // start.
                val start = currentSel!!.first!!
                // Keeps start <= end. Clicking a day before the start swaps the two.
                if (clickedDay >= start) start to clickedDay
                else clickedDay to start
            }
            // If both are set, start new selection with clicked day
            else -> clickedDay to null
        }
        // The OK button is enabled after any click. The calendar is redrawn so every cell repaints
        // its highlight.
        fragment.setOkButtonEnabled(true)
        binding.calendarView.notifyCalendarChanged()
    }
}
