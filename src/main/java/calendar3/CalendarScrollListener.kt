/*
 * Tells the calendar view to recompute its visible months once RecyclerView item animations
 * finish.
 */
package calendar3

import androidx.recyclerview.widget.RecyclerView

class CalendarScrollListener(
    private val calendarView: CalendarView,
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        calendarView.updateVisibleMonths()
    }
}
