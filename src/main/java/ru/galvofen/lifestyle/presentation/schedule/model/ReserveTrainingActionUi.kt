package ru.galvofen.lifestyle.presentation.schedule.model

/**
 * Page opened after reserving a training.
 */
enum class ReserveTrainingActionUi {
    ACTIVITY,
    PAYMENT
}
