package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Payment status of a guest visit.
 */
enum class GuestVisitPaymentStatus {
    PENDING,
    IN_PROGRESS,
    PAID,
    SUCCESS
}
