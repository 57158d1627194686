package ru.galvofen.lifestyle.domain.schedule.model

/**
 * How the schedule shows its dates.
 */
enum class DateShowStrategy {
    SHOW_DATES,
    SHOW_WEEKS
}
