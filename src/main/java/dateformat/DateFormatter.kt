package dateformat

import java.time.LocalDate
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

/**
 * Formats a date with one of the app's date patterns (the booking calendar's month titles).
 */
interface DateFormatter {
    fun format(date: LocalDate, pattern: DateTimeFormattingUtils.DatePattern, removeLeadingZeros: Boolean): String
}
