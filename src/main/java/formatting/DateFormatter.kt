package formatting

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Parses the backend's date-time strings and formats dates for requests and for display.
 */
class DateFormatter {

    /**
     * Parses an ISO date-time of the backend ("yyyy-MM-dd'T'HH:mm:ss", with or without 'Z'); a null
     * or unparseable value gives the epoch start. With convertToSystemZone a 'Z' time is moved to
     * the device zone (or to UTC when utc is set).
     */
    fun parse(
        value: String?,
        utc: Boolean = false,
        convertToSystemZone: Boolean = true,
    ): LocalDateTime = AppDateTime.parseDateTime(
        dateTimeString = value.orEmpty(),
        zone = AppDateTime.zoneIdFor(utc),
        convertToSystemZone = convertToSystemZone,
    ).toLocalDateTime()

    /**
     * Formats a date-time the way the backend reads it: "yyyy-MM-dd'T'HH:mm:ss" with a time part,
     * else "yyyy-MM-dd"; without withTimeOfDay the time is midnight.
     */
    fun format(
        dateTime: LocalDateTime,
        withTimePart: Boolean,
        withTimeOfDay: Boolean,
    ): String {
        val value = if (withTimeOfDay) dateTime else dateTime.toLocalDate().atStartOfDay()
        val pattern = if (withTimePart) {
            DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z
        } else {
            DatePattern.YEAR_MONTH_DAY_DASHED_PATTERN
        }
        return DateTimeFormattingUtils.formatLocalDateTime(pattern, value)
    }

    fun format(date: LocalDate, pattern: DatePattern, removeLeadingZeros: Boolean): String =
        DateTimeFormattingUtils.formatLocalDate(date, pattern, removeLeadingZeros)

    fun formatDateTime(dateTime: LocalDateTime, pattern: DatePattern, removeLeadingZeros: Boolean): String =
        dateTime.format(DateTimeFormattingUtils.createFormatter(pattern, removeLeadingZeros = removeLeadingZeros))
}
