package mapper

import app.dormebex.WclEventUi
import event.data.WclEvent
import ru.galvofen.lifestyle.core.common.utils.date.AppDateTime
import ru.galvofen.lifestyle.core.common.utils.date.DateTimeFormattingUtils

/**
 * A club event as the home feed and the events list show it: the dates as "start — end" in the
 * day, long month and year pattern, or the start alone when the event ends on its first day or has
 * no end (as app.mapping2's toDateRangeUi does).
 */
fun toEventUi(event: WclEvent): WclEventUi {
    val formatter = DateTimeFormattingUtils.createFormatter(
        DateTimeFormattingUtils.DatePattern.DAY_LONG_MONTH_YEAR_PATTERN
    )
    val startDate = AppDateTime.formatDateTimeString(event.eventStart, formatter)
    val endDate = if (event.eventEnd.isNotBlank()) AppDateTime.formatDateTimeString(event.eventEnd, formatter) else null
    val dateRange = if (endDate != null && startDate != endDate) "$startDate — $endDate" else startDate
    return WclEventUi(
        uid = event.uid,
        name = event.name,
        eventDate = dateRange,
        eventPlace = event.eventPlace,
        photo = event.photo,
        registrationLink = event.registrationLink,
        registered = event.registered,
    )
}
