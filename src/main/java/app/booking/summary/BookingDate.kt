/*
 * Pairs a nullable date-time with a non-null list of further date-times.
 */
package app.booking.summary

import java.time.LocalDateTime

data class BookingDate(
    val date: LocalDateTime?,
    val hoursList: List<LocalDateTime>
)
