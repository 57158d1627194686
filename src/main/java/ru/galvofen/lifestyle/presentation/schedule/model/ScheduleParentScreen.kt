/*
 * Names the screen from which the schedule was opened; the booked class details screen passes
 * USER_ACTIVITY_HISTORY when it books a class again.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

/**
 * Screen the schedule was opened from.
 */
enum class ScheduleParentScreen {
    SCHEDULE_TAB,
    SCHEDULE_BY_PUSH_NOTIFICATION,
    TRAINER,
    CLUB_DETAILS,
    SERVICE_DETAILS,
    RESCHEDULE,
    USER_ACTIVITY_STATISTICS,
    USER_ACTIVITY_HISTORY,
    FAVORITE_TRAINERS_LIST,
    FAVORITES_LIST
}
