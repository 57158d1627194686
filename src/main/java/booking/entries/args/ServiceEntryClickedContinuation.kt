/*
 * Finishes a service entry click. After a 300 ms pause it dispatches ServiceEntrySelected with the
 * entry's service id and uid, then clears the selection-in-progress flag.
 */
package booking.entries.args

import app.booking.BookingSelection
import app.booking.entries.ServiceEntryItem
import kotlinx.coroutines.delay
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.ServiceEntriesViewModel

internal class ServiceEntryClickedContinuation(private val viewModel: ServiceEntriesViewModel, private val entry: ServiceEntryItem.ServiceEntry) {
    public suspend operator fun invoke() {
        // If the coroutine is cancelled during this pause, neither the dispatch nor the flag reset
        // happens.
        delay(timeMillis = 300L)
        viewModel.appEvents.dispatch(event = BookingSelection.ServiceEntrySelected(id = entry.serviceId, entryId = entry.uid))
        viewModel.setSelectionInProgress(selected = false)
    }
}
