package ru.galvofen.lifestyle.features.payment.api.domain.model

/**
 * Result of a payment.
 */
enum class PaymentStatusDomain {
    IN_PROGRESS,
    PAID,
    SUCCESSFUL,
    REJECTED,
    FAILED
}
