package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Payment status of a user activity.
 */
enum class ActivityPaymentStatus {
    FREE,
    PAID,
    DEBT,
    DEBT_PAID,
    IN_PROGRESS
}
