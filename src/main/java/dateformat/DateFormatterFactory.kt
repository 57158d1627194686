package dateformat

import java.time.LocalDate
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

/**
 * The DateFormatter the view models get: formats through DateTimeFormattingUtils (Russian locale).
 */
class DateFormatterFactory : DateFormatter {
    override fun format(date: LocalDate, pattern: DateTimeFormattingUtils.DatePattern, removeLeadingZeros: Boolean): String =
        DateTimeFormattingUtils.formatLocalDate(date, pattern, removeLeadingZeros)
}
