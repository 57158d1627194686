package formatting

import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

/**
 * A card's period for display: both backend dates as "dd.MM.yyyy" joined by a dash; an empty or
 * unparseable date is left out (with it the dash).
 */
fun formatPair(startDate: String, endDate: String): String =
    listOf(formatSingle(startDate), formatSingle(endDate)).filter { it.isNotEmpty() }.joinToString(" – ")

/** One backend date as "dd.MM.yyyy"; an empty or unparseable one gives "". */
fun formatSingle(date: String): String =
    if (date.isEmpty()) "" else AppDateTime.formatDateTimeString(
        date,
        DateTimeFormattingUtils.createFormatter(DateTimeFormattingUtils.DatePattern.DAY_MONTH_YEAR_PATTERN)
    )
