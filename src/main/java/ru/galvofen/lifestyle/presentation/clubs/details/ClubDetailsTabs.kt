package ru.galvofen.lifestyle.presentation.clubs.details

/**
 * The club details pages, in their pager and tab order (R.array.club_tabs follows it).
 */
enum class ClubDetailsTabs {
    ABOUT,
    SPA,
    CONTACTS,
}
