/*
 * Formats a schedule slot as one localized string from two date-time strings.
 */
package ui.helpers

import androidx.fragment.app.Fragment
import app.resources3.StringIds
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

object DateRangeFormatter {
    /**
     * The format string gets three arguments in order: the start as day and month name, the start
     * time, and the end time. The end's date is never shown, and the start string is parsed once
     * per pattern.
     */
    fun formatScheduleDateTime(fragment: Fragment, startDate: String, endDate: String): String {
        return fragment.getString(
            StringIds.common_schedule_date_time,
            AppDateTime.parseDateTime(startDate).toLocalDateTime().let {
                DateTimeFormattingUtils.formatLocalDateTime(
                    DateTimeFormattingUtils.DatePattern.DAY_MONTH_NAME_PATTERN, it)
            },
            AppDateTime.parseDateTime(startDate).toLocalDateTime().let {
                DateTimeFormattingUtils.formatLocalDateTime(
                DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN, it)
            },
            AppDateTime.parseDateTime(endDate).toLocalDateTime().let {
                DateTimeFormattingUtils.formatLocalDateTime(
                    DateTimeFormattingUtils.DatePattern.HOUR_MINUTE_PATTERN, it)
            },
        )
    }
}
