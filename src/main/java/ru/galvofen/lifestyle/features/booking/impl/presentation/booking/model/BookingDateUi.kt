package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * A bookable day and its free start times (week: the slots the calendar lists for that day).
 */
@Parcelize
data class BookingDateUi(
    val date: LocalDateTime?,
    val week: List<LocalDateTime>
) : Parcelable
