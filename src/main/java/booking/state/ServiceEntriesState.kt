/*
 * Holds the booking screen's service entries and the selected entry id, and derives from them one
 * flat list of display items. Entries are sorted by duration, split into online and in-club
 * groups, and each group gets a header followed by its entries, with a placeholder between groups.
 * The list is computed in the constructor, so changing entries or selection means building a new
 * state.
 */
package booking.state

import app.booking.entries.ServiceEntryItem
import app.membership.clubs.EntryBooleanComparator
import app.resources3.StringIds
import events5.ViewState
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryUi

data class ServiceEntriesState(
    val entries: List<BookingServiceEntryUi>,
    val selectedServiceEntryId: String?
) : ViewState {

    /**
     * Computed eagerly at construction; a data-class copy runs the constructor again, so it
     * rebuilds this list.
     */
    val items: ArrayList<ServiceEntryItem> = run {
        val tmp = ArrayList<ServiceEntryItem>()

        // Sorting before groupBy keeps duration order inside each group, because groupBy keeps
        // encounter order; EntryBooleanComparator then orders the groups themselves.
        entries.sortedWith(BookingServiceEntryComparator)
            .groupBy { it.isOnline }
            .entries
            .sortedWith(EntryBooleanComparator(1))
            .forEach { (isOnline, items) ->
                val title = when (isOnline) {
                    true -> StringIds.service_entries_online_title
                    else -> StringIds.service_entries_in_club_title
                }

                // Groups after the first one are separated by a placeholder
                if (tmp.isNotEmpty())
                    tmp.add(ServiceEntryItem.Placeholder)

                tmp.add(ServiceEntryItem.Header(title))
                // Every entry whose uid equals selectedServiceEntryId is marked selected, and all
                // others are not.
                tmp += items.map {
                    ServiceEntryItem.ServiceEntry(
                        serviceId = it.serviceUid,
                        uid = it.uid,
                        duration = it.duration,
                        price = it.price,
                        isSelected = selectedServiceEntryId == it.uid
                    )
                }
            }

        tmp
    }
}
