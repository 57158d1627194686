package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Kind of place a schedule belongs to.
 */
enum class ScheduleType {
    GYM,
    STUDIO,
    ONLINE,
    OUTDOOR,
    UNKNOWN
}
