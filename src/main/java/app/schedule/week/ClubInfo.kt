package app.schedule.week

/**
 * The user's club as the clubs table keeps it (the club chooser saves it, the first available club
 * prefers it): its id and name.
 */
data class ClubInfo(
    val id: String,
    val name: String,
)
