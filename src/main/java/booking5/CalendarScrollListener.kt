/*
 * Watches the booking sheet's week strip. Each time scrolling settles, it updates the sheet's view
 * model through a SelectDayStateUpdater, passing the first visible week position.
 */
package booking5

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomSheetBookingCalendarBinding
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarBottomSheet

class CalendarScrollListener(
    val binding: BottomSheetBookingCalendarBinding,
    val sheet: BookingCalendarBottomSheet
) : RecyclerView.OnScrollListener() {

    /**
     * Holds the state from the previous callback. It starts as null, so an IDLE arriving as the
     * first callback also counts as a scroll coming to rest.
     */
    var lastScrollState: Int? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val lastState = lastScrollState
        // Pick the week shown once the scroll has come to rest
        if ((lastState == null || lastState != RecyclerView.SCROLL_STATE_IDLE) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = binding.calendarWeek.layoutManager as LinearLayoutManager
            // This position is used directly as the index into state.weeks.
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val viewModel = sheet.viewModel
            viewModel.updateState(SelectDayStateUpdater(viewModel, firstVisibleItem))
        }
        // The state is stored after the check, so a repeated IDLE does not trigger a second
        // update.
        lastScrollState = newState
    }
}
