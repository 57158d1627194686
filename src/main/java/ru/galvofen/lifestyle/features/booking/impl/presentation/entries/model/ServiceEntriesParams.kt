/*
 * Parcelable holder, via @Parcelize, of an optional selected entry id and a list of
 * BookingServiceEntryUi entries, so both can travel in an Android bundle.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingServiceEntryUi

@Parcelize
data class ServiceEntriesParams(
    val selectedServiceEntryId: String?,
    val entries: List<BookingServiceEntryUi>,
) : Parcelable
