package ru.galvofen.lifestyle.presentation.schedule.model

/**
 * Screen the trainer's schedule was opened from.
 */
enum class PrivaTorParentScreen {
    SCHEDULE,
    ACTIVITY_HISTORY
}
