package app.schedule.week

/**
 * One department of the club with its own phone and opening hours.
 */
data class ClubPhone(
    val name: String,
    val phone: String,
    val weekdaysTime: String,
    val holidaysTime: String,
)
