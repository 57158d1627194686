package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Part of the day the schedule filter keeps.
 */
enum class SchedulePartDayFilter {
    ALL,
    MORNING,
    AFTERNOON,
    EVENING
}
