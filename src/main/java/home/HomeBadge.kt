package home

/**
 * The badges of the home screen that the user can mark as seen (the club cards' "+N" count).
 */
enum class HomeBadge {
    CLUB_CARDS
}
