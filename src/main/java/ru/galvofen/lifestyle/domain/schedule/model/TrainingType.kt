/*
 * A plain enum with five constants and no other members or behaviour.
 */
package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Kind of training.
 */
enum class TrainingType {
    GROUP,
    PERSONAL,
    VISIT,
    GUEST_VISIT,
    UNKNOWN
}
