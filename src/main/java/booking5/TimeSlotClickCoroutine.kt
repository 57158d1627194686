/*
 * After a 300 ms delay, sends TimeSlotSelected for the tapped slot on appEvents, then clears the
 * loading flag.
 */
package booking5

import app.booking.BookingSelection
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.BookingCalendarViewModel

suspend fun timeSlotClickCoroutine(viewModel: BookingCalendarViewModel, timeSlot: LocalDateTime) {
    delay(300L)
    viewModel.appEvents.send(BookingSelection.TimeSlotSelected(timeSlot))
    viewModel.updateLoading(false)
}
