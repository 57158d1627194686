package ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params

/**
 * Screen the reschedule flow was opened from.
 */
enum class RescheduleParentScreen {
    SCHEDULE,
    TRAINING_PAGE
}
