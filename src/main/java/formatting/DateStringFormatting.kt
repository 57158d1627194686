package formatting

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

private val dayMonthYear = DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)

/** A backend date-time string as the lists show a date (day, month, year). */
fun String.format(): String = AppDateTime.formatDateTimeString(this, dayMonthYear)
