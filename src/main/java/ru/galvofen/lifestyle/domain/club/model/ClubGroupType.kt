package ru.galvofen.lifestyle.domain.club.model

/**
 * Heading a club is grouped under in the clubs list.
 */
enum class ClubGroupType {
    MY_CLUB,
    ONLINE,
    STUDIO,
    OUTDOOR,
    LUXURY,
    CLASSIC,
    LIGHT
}
