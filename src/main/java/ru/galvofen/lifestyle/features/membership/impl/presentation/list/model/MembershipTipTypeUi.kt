package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model

/**
 * Kind of tip on a membership card as the card details show it.
 */
enum class MembershipTipTypeUi {
    NONE,
    TO_PAY,
    TO_BUY_LUXURY,
    TO_BUY_STANDARD,
    NEED_PAYMENT,
    NEED_PAYMENT_BONUS,
    PAYMENT_PENDING_UNCLEAR,
    PAYMENT_ON_ACCOUNT_AWAITING,
    CONFIRM_DATA_NEEDED,
    DROP,
    PAYMENT_ERROR,
    PAYMENT_PROCCESSED,
    PAYMENT_SUCCESS,
    PENDING,
    EXPIRING_SOON,
    EXPIRED,
    FROZEN,
    PARTIAL_PAID,
    WAITING_FOR_PAYMENT
}
