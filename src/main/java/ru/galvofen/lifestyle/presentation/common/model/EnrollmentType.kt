package ru.galvofen.lifestyle.presentation.common.model

/**
 * Whether and how the user can enrol in a training.
 */
enum class EnrollmentType {
    IN_PROGRESS,
    NO_ACCESS,
    TRAINING_STARTED,
    TRAINING_ENDED,
    ENROLLED,
    CAN_ENROLL,
    NO_PLACES,
    ENROLLMENT_NOT_STARTED,
    WITHOUT_TYPE
}
