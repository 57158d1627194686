/*
 * Parses and formats the app's ISO date-time strings and supplies zone-aware "now" helpers.
 * formatterForDateTime picks the pattern by a trailing 'Z'. Both parseDateTime and
 * formatDateTimeString shift 'Z' strings to the requested zone and recover from parse errors, the
 * first with EPOCH_START and the second with an empty string.
 */
package ru.galvofen.lifestyle.core.common.utils.date

import timber.log.Timber

import android.icu.util.TimeZone

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@Suppress("MaxLineLength")
object AppDateTime {
    val EPOCH_START: ZonedDateTime =
        ZonedDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())

    fun zoneIdFor(utc: Boolean): ZoneId = if (utc)
        ZoneId.of("UTC")
    else ZoneId.systemDefault()

    fun utcDate(year: Int, month: Int, day: Int): ZonedDateTime =
        ZonedDateTime.of(year, month, day, 0, 0, 0, 0, zoneIdFor(true))

    val currentDateTime: ZonedDateTime
        get() = ZonedDateTime.now(zoneIdFor(false))

    fun isToday(date: LocalDate) = date == LocalDate.now(zoneIdFor(false))

    fun parseDateTime(
        dateTimeString: String,
        zone: ZoneId = ZoneId.systemDefault(),
        convertToSystemZone: Boolean = true,
    ): ZonedDateTime = try {
        ZonedDateTime.from(
            DateTimeFormattingUtils.formatterForDateTime(dateTimeString).parse(dateTimeString)
        ).let { dateTime ->
            if (dateTimeString.lastOrNull() == 'Z' && convertToSystemZone) {
                dateTime.withZoneSameInstant(zone)
            } else {
                dateTime
            }
        }
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        EPOCH_START
    }

    fun formatDateTimeString(
        initialDateTime: String,
        resultFormatter: DateTimeFormatter,
        zone: ZoneId = ZoneId.systemDefault(),
        convertToSystemZone: Boolean = true,
    ): String = try {
        // Converting to LocalDateTime before formatting keeps resultFormatter's override zone from
        // shifting the shown wall time.
        ZonedDateTime.from(
            DateTimeFormattingUtils.formatterForDateTime(initialDateTime).parse(initialDateTime)
        ).let { dateTime ->
            if (initialDateTime.lastOrNull() == 'Z' && convertToSystemZone) {
                dateTime.withZoneSameInstant(zone)
            } else {
                dateTime
            }
        }.toLocalDateTime()
            .format(resultFormatter)
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        ""
    }

    fun parseToEpochMillis(dateTimeString: String) = try {
        val dateTime = parseDateTime(dateTimeString)
        val timezone = TimeZone.getDefault()
        val utcOffset = timezone.rawOffset
        // Subtracts the default zone's raw offset, which leaves out daylight saving, so 12:00Z
        // read in a UTC+3 zone yields the millis of 09:00Z.
        dateTime.toInstant().toEpochMilli() - utcOffset
    } catch (e: DateTimeParseException) {
        Timber.e(e)
        Instant.MIN.toEpochMilli()
    }
}
