package app.schedule.week

/**
 * A metro station near the club, with its line.
 */
data class ClubTag(
    val name: String,
    val lineColor: String,
    val lineName: String,
    val lineNumber: String,
)
