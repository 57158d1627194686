package ru.galvofen.lifestyle.domain.club.model

/**
 * Kinds of club, as the club list requests them by type.
 */
enum class ClubType {
    GYM,
    STUDIO,
    ONLINE,
    OUTDOOR
}
