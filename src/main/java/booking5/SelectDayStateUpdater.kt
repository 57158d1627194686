/*
 * Reducer run when the week strip settles. It stores selectedWeekIndex and rebuilds monthTitle
 * from that week with the view model's formatMonthTitle extension.
 */
package booking5

import booking.calendar.BookingCalendarState
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarViewModel

class SelectDayStateUpdater(
    val viewModel: BookingCalendarViewModel,
    val selectedWeekIndex: Int
) : Function1<BookingCalendarState, BookingCalendarState> {

    override fun invoke(state: BookingCalendarState): BookingCalendarState {
        // Throws IndexOutOfBoundsException if the index falls outside weeks, for example -1.
        val selectedWeek = state.weeks.get(selectedWeekIndex)
        return state.copy(
            monthTitle = with(viewModel) { selectedWeek.formatMonthTitle() },
            selectedWeek = selectedWeekIndex
        )
    }
}
