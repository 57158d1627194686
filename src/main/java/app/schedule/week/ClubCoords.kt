package app.schedule.week

/**
 * Where the club is on the map.
 */
data class ClubCoords(
    val latitude: Double,
    val longitude: Double,
)
