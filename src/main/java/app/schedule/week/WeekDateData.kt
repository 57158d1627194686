package app.schedule.week

/**
 * Dates are kept as plain strings; nothing here parses or checks them.
 */
data class WeekDateData(
    val dateEnd: String,
    val dateMessage: String,
    val dateStart: String,
    val typeDay: String
)
