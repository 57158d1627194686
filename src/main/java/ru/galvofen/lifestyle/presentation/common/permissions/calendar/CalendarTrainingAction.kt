package ru.galvofen.lifestyle.presentation.common.permissions.calendar

/**
 * Whether a training is added to or removed from the calendar.
 */
enum class CalendarTrainingAction {
    ADD_TO_CALENDAR,
    REMOVE_FROM_CALENDAR
}
