/*
 * Builds DateTimeFormatters from a fixed set of named patterns in the Russian locale, with a UTC
 * override zone unless told otherwise. Each DatePattern carries a full pattern and a short one,
 * used when leading zeros are removed. createFormatter chooses between the two, and the other
 * helpers here go through it, building a fresh formatter on every call. formatterForDateTime
 * chooses the ISO pattern that AppDateTime parses with.
 */
package ru.galvofen.lifestyle.core.common.utils.date

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateTimeFormattingUtils {

    val RUSSIAN_LOCALE: Locale = Locale("ru")
    val UTC: ZoneId = ZoneId.of("UTC")

    fun createFormatter(
        datePattern: DatePattern,
        locale: Locale = RUSSIAN_LOCALE,
        utc: Boolean = true,
        removeLeadingZeros: Boolean = false,
    ): DateTimeFormatter {
        // With removeLeadingZeros, DAY_MONTH_PATTERN gives 5.03 instead of 05.03 for the fifth of
        // March; month digits keep their zero in every short pattern.
        val patternToUse = if (removeLeadingZeros) {
            datePattern.shortPattern
        } else {
            datePattern.pattern
        }
        // The override zone converts instant-bearing values to UTC when formatting, and supplies
        // UTC when parsing text that carries no zone of its own.
        return DateTimeFormatter.ofPattern(patternToUse, locale)
            .withZone(AppDateTime.zoneIdFor(utc))
    }

    fun formatLocalDate(
        localDate: LocalDate,
        pattern: DatePattern,
        removeLeadingZeros: Boolean,
    ): String {
        val formatter = createFormatter(
            datePattern = pattern,
            removeLeadingZeros = removeLeadingZeros
        )
        return localDate.format(formatter)
    }

    fun formatLocalDateTime(
        pattern: DatePattern,
        localDateTime: LocalDateTime,
    ): String {
        val formatter = createFormatter(
            datePattern = pattern
        )
        return localDateTime.format(formatter)
    }

    /**
     * An empty string has no last character, so it gets the pattern without Z.
     */
    fun formatterForDateTime(dateTime: String): DateTimeFormatter =
        dateTime.lastOrNull().let { lastChar ->
            createFormatter(
                datePattern = if (lastChar == 'Z') {
                    DatePattern.ISO_INSTANT_PATTERN
                } else {
                    DatePattern.ISO_INSTANT_PATTERN_WITHOUT_Z
                }
            )
        }

    @Suppress("MaxLineLength")
    enum class DatePattern(val pattern: String, val shortPattern: String) {
        DAY_NAME_PATTERN(pattern = "E", shortPattern = "E"),
        MONTH_NAME_PATTERN(pattern = "LLLL", shortPattern = "LLLL"),
        LONG_DAY_NAME_PATTERN(pattern = "EEEE", shortPattern = "EEEE"),
        DAY_PATTERN(pattern = "dd", shortPattern = "d"),
        DAY_MONTH_YEAR_PATTERN(pattern = "dd.MM.yyyy", shortPattern = "d.MM.yyyy"),
        DAY_MONTH_PATTERN(pattern = "dd.MM", shortPattern = "d.MM"),
        DAY_MONTH_NAME_PATTERN(pattern = "dd MMMM", shortPattern = "d MMMM"),
        YEAR_MONTH_DAY_PATTERN(pattern = "yyyy.MM.dd", shortPattern = "yyyy.MM.d"),
        YEAR_MONTH_DAY_DASHED_PATTERN(pattern = "yyyy-MM-dd", shortPattern = "yyyy-MM-d"),
        DAY_MONTH_SHOT_YEAR_PATTERN(pattern = "dd.MM.yy", shortPattern = "dd.MM.yy"),
        DAY_LONG_MONTH_YEAR_PATTERN(pattern = "dd MMMM yyyy", shortPattern = "d MMMM yyyy"),
        LONG_MONTH_YEAR_PATTERN(pattern = "MMMM, yyyy", shortPattern = "MMMM, yyyy"),
        DAY_LONG_MONTH_PATTERN(pattern = "dd MMMM", shortPattern = "d MMMM"),
        ISO_INSTANT_PATTERN(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shortPattern = "yyyy-MM-d'T'HH:mm:ss'Z'"),
        ISO_INSTANT_PATTERN_WITHOUT_Z(pattern = "yyyy-MM-dd'T'HH:mm:ss", shortPattern = "yyyy-MM-d'T'HH:mm:ss"),
        HOUR_MINUTE_PATTERN(pattern = "HH:mm", shortPattern = "H:m"),
        DAY_MONTH_YEAR_HOUR_MINUTE_PATTERN(pattern = "dd.MM.yyyy, HH:mm", shortPattern = "d.MM.yyyy, H:mm"),
        ISO_INSTANT_PATTERN_WITH_TIME_ZONE(pattern = "yyyy-MM-dd'T'HH:mm:ssXXX", shortPattern = "yyyy-MM-d'T'HH:mm:ssXXX"),
    }
}
