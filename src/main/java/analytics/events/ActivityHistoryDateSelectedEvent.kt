/*
 * Analytics event for a chosen date range, with both ends formatted as day-month-year strings.
 */
package analytics.events

import app.common.params.NamedParams
import java.time.LocalDate
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils.DatePattern

data class ActivityHistoryDateSelectedEvent(
    val selectedPeriod: Pair<LocalDate, LocalDate>
) : NamedParams(
    name = "ActivityHistoryDateSelected",
    params = mapOf(
        "start_date" to selectedPeriod.first.format(DateTimeFormattingUtils.createFormatter(DatePattern.DAY_MONTH_YEAR_PATTERN)),
        "finish_date" to selectedPeriod.second.format(DateTimeFormattingUtils.createFormatter(DatePattern.DAY_MONTH_YEAR_PATTERN))
    )
)
