package app.schedule.week

/**
 * The dates list keeps its given order; nothing here sorts or filters it.
 */
data class WeekDaysData(
    val dateUpdate: String,
    val title: String,
    val dates: List<WeekDateData>
)
