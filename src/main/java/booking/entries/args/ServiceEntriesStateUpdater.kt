/*
 * State reducer that returns a copy of the given state with selectedServiceEntryId set to the
 * captured entry's uid. All other fields are left as they were.
 */
package booking.entries.args

import app.booking.entries.ServiceEntryItem
import booking.state.ServiceEntriesState

internal class ServiceEntriesStateUpdater(private val entry: ServiceEntryItem.ServiceEntry) : Function1<ServiceEntriesState, ServiceEntriesState> {
    public override fun invoke(state: ServiceEntriesState): ServiceEntriesState {
        return state.copy(selectedServiceEntryId = entry.uid)
    }
}
