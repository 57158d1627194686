package useractivitydomain

/**
 * Payment status of a user activity.
 */
enum class PaymentStatus {
    FREE,
    FOR_PAY,
    PAID,
    DEBT,
    IN_PROGRESS
}
