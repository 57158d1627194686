package ru.galvofen.lifestyle.presentation.schedule.model

/**
 * Screen the trainer change was opened from.
 */
enum class ChangeTrainersParentScreen {
    SCHEDULE,
    ACTIVITY_HISTORY
}
