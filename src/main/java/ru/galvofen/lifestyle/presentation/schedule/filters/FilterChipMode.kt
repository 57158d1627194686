package ru.galvofen.lifestyle.presentation.schedule.filters

/**
 * How a filter chip group selects.
 */
enum class FilterChipMode {
    NONE,
    CLEAR,
    SINGLE,
    MULTIPLE
}
