/*
 * Orders booking service entries by their duration only, leaving the ranking of null or equal
 * durations to SpanUtils.compareNullable.
 */
package booking.state

import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryUi
import spanutils.SpanUtils

object BookingServiceEntryComparator : Comparator<BookingServiceEntryUi> {
    override fun compare(o1: BookingServiceEntryUi, o2: BookingServiceEntryUi): Int {
        val firstDuration = o1.duration
        val secondDuration = o2.duration

        return SpanUtils.compareNullable(firstDuration, secondDuration)
    }
}
