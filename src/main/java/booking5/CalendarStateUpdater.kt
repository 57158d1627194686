/*
 * One function object whose behavior depends on switchingId, with viewModel and localDate cast
 * differently for each id. Ids 0 and 1 mark the chosen date in booking or reschedule calendar
 * state and recompute time slots or filtered schedules. Id 2 cancels a Runnable on host field c,
 * and any other id shows or hides a story progress bar. Passing objects of the wrong types for an
 * id throws ClassCastException.
 */
package booking5

import android.view.View
import stories.ItemStoryDetailsBinding
import app.stories2.StoriesAdapter
import app.ui.reschedule.RescheduleState
import booking.calendar.BookingCalendarState
import ca.e_2
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarViewModel
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel
import ru.galvofen.lifestyle.ui.view.calendar.withSelected

// One class serving several unrelated callbacks, chosen by switchingId
class CalendarStateUpdater(
    val switchingId: Int,
    val viewModel: Any,
    val localDate: Any
) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(state: Any): Any {
        when (switchingId) {
            0 -> {
                val bookingState = state as BookingCalendarState
                val selectedDate = localDate as LocalDate
                // Every day is rebuilt, so only days equal to selectedDate end up selected. For
                // example, picking the 5th clears a selection made earlier on the 3rd.
                val updatedWeeks = bookingState.weeks.map { week ->
                    week.map { day -> day.withSelected(day.date == selectedDate) }
                }
                val vm = viewModel as BookingCalendarViewModel
                return bookingState.copy(
                    weeks = updatedWeeks,
                    timeSlots = BookingCalendarViewModel.findWeekForDate(selectedDate, vm.params.dates)
                )
            }
            1 -> {
                val rescheduleState = state as RescheduleState
                val selectedDate = localDate as LocalDate
                // Same selection rule as id 0, but the schedules are then filtered for the chosen
                // date instead of looking up time slots.
                val updatedWeeks = rescheduleState.weeks.map { week ->
                    week.map { day -> day.withSelected(day.date == selectedDate) }
                }
                return rescheduleState.copy(
                    weeks = updatedWeeks,
                    filteredSchedules = (viewModel as RescheduleViewModel).filterSchedules(selectedDate, rescheduleState.schedules)
                )
            }
            2 -> {
                val host = viewModel as e_2
                // The Runnable must be the same instance that was posted, or nothing is removed.
                host.c.removeCallbacks(localDate as Runnable)
                return Unit
            }
            else -> {
                // The bar is visible only while the adapter reports its player playing. Otherwise
                // it is GONE and takes no layout space.
                val progressBarVisibility = if ((localDate as StoriesAdapter).isPlayerPlaying()) View.VISIBLE else View.GONE
                (viewModel as ItemStoryDetailsBinding).progressBar.setVisibility(progressBarVisibility)
                return Unit
            }
        }
    }
}
