package ru.galvofen.lifestyle.features.schedule.models

/**
 * Whether a training is pending, started or ended.
 */
enum class TrainingStatus {
    PENDING,
    STARTED,
    ENDED
}
