package ru.galvofen.lifestyle.presentation.schedule.filters

/**
 * Part of the day a schedule filter chip stands for.
 */
enum class TimeType {
    MORNING,
    AFTERNOON,
    EVENING
}
