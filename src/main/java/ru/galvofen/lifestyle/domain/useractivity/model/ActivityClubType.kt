package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Kind of club an activity took place in.
 */
enum class ActivityClubType {
    OUTDOOR,
    GYM,
    ONLINE,
    STUDIO
}
