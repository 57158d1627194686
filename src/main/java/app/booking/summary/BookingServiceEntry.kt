/*
 * Holds duration, price, ids, a kind and a BookingServiceEntryType; every field here may be null.
 */
package app.booking.summary

import ru.galvofen.lifestyle.features.booking.api.domain.model.BookingServiceEntryType

data class BookingServiceEntry(
    val duration: Long?,
    val trainerKind: String?,
    val price: Double?,
    val uid: String?,
    val serviceType: BookingServiceEntryType?,
    val serviceKind: String?
)
