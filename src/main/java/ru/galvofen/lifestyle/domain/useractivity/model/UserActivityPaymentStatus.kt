package ru.galvofen.lifestyle.domain.useractivity.model

/**
 * Payment status of an activity's details.
 */
enum class UserActivityPaymentStatus {
    IN_PROGRESS,
    DEBT,
    PAID,
    FREE,
    FOR_PAY
}
