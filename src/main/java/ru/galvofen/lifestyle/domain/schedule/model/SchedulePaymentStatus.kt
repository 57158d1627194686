package ru.galvofen.lifestyle.domain.schedule.model

/**
 * Payment status of a schedule item.
 */
enum class SchedulePaymentStatus {
    FREE,
    FOR_PAY,
    PAID,
    DEBT,
    IN_PROGRESS
}
