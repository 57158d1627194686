package ru.galvofen.lifestyle.features.payment.impl.presentation.model

/**
 * Step of the payment flow.
 */
enum class PaymentScreen {
    PAYMENT_OPTION_CHOOSING,
    PAYMENT_CONFIRMATION
}
