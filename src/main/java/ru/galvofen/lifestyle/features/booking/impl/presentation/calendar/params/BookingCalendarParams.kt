/*
 * Parcelable arguments for the booking calendar: an optional selected day and the list of dates to
 * show.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.calendar.params

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingDateUi

@Parcelize
data class BookingCalendarParams(
    val selectedDay: LocalDateTime?,
    val dates: List<BookingDateUi>,
) : Parcelable {

    /**
     * The no-argument form yields no selected day and an empty date list.
     */
    constructor() : this(null, listOf())
}
