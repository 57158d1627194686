/*
 * Keeps the selected week and the month title in the view state in step with the week list. When
 * scrolling becomes idle, the position of the first fully visible week becomes selectedWeek, and
 * that week's days give the month title.
 */
package app.ui.reschedule

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.FragmentRescheduleBinding
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleFragment

// Selects the week shown in the calendar strip once scrolling comes to rest.
class ScheduleScrollListener(private val binding: FragmentRescheduleBinding, private val fragment: RescheduleFragment) :
    RecyclerView.OnScrollListener() {

    /**
     * Null until the first state change, so the first idle report also counts.
     */
    private var lastScrollState: Int? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Acts only on a change into idle, so repeated idle reports do nothing.
        if ((lastScrollState == null || lastScrollState != RecyclerView.SCROLL_STATE_IDLE) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManger = binding.calendarWeek.layoutManager as LinearLayoutManager
            val firstCompletelyVisible =
                layoutManger.findFirstCompletelyVisibleItemPosition()
            val viewModel = fragment.getStatefulViewModel()
            viewModel.updateState {
                val weeks = it.weeks[firstCompletelyVisible]

                val monthTitle = with(viewModel) { weeks.formatMonthTitle() }

                it.copy(monthTitle = monthTitle, selectedWeek = firstCompletelyVisible)
            }
        }
        // Recorded on every call, so the next call can tell whether scrolling has just come to
        // rest.
        lastScrollState = newState
    }
}
