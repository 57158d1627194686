package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Whether a schedule item is pending, started or ended.
 */
enum class ScheduleItemStatus {
    PENDING,
    STARTED,
    ENDED
}
