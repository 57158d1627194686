package ru.galvofen.lifestyle.core.common.utils.date

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Suppress("MaxLineLength")
fun formatLocalDate(
    date: LocalDate,
    pattern: DateTimeFormattingUtils.DatePattern,
    removeLeadingZeroes: Boolean
): String = cachedFormatter(
    pattern = pattern,
    removeLeadingZeroes = removeLeadingZeroes
).format(date)

/** formatLocalDate with the date as receiver (the self activity screen's form). */
@JvmName("formatLocalDateOf")
fun LocalDate.formatLocalDate(
    pattern: DateTimeFormattingUtils.DatePattern,
    removeLeadingZeroes: Boolean
): String = formatLocalDate(this, pattern, removeLeadingZeroes)

/** The date of a picker's epoch millis, read in UTC or in the app's zone (AppDateTime.zoneIdFor). */
fun Long.formatLocalDate(utc: Boolean): LocalDate = epochMillisToDate(this, AppDateTime.zoneIdFor(utc))

fun epochMillisToDate(epochMillis: Long, zone: ZoneId): LocalDate {
    val instant = Instant.ofEpochMilli(epochMillis)
    return instant.atZone(zone).toLocalDate()
}

fun LocalDate.dateToEpochMillis(zone: ZoneId): Long {
    // atStartOfDay gives the first valid time of the day, which is later than midnight where
    // midnight is skipped in that zone.
    val zonedDateTime: ZonedDateTime = this.atStartOfDay(zone)
    return zonedDateTime.toInstant().toEpochMilli()
}

@Suppress("MaxLineLength")
fun cachedFormatter(
    pattern: DateTimeFormattingUtils.DatePattern,
    removeLeadingZeroes: Boolean
): DateTimeFormatter {
    val key = FormatterCache.Key(pattern, removeLeadingZeroes)
    // Two threads may both build a formatter. putIfAbsent makes both return whichever formatter
    // was stored first.
    return FormatterCache.FORMATTERS[key] ?: run {
        val newValue = DateTimeFormattingUtils.createFormatter(
            datePattern = pattern,
            removeLeadingZeros = removeLeadingZeroes
        )
        FormatterCache.FORMATTERS.putIfAbsent(key, newValue) ?: newValue
    }
}

/** Whether this is today's date in the app's zone (AppDateTime.isToday). */
fun LocalDate.isToday(): Boolean = AppDateTime.isToday(this)
