package ru.galvofen.lifestyle.features.payment.api.domain.model

/**
 * Payment system of a saved card, or another way to pay.
 */
enum class PaymentType {
    MIR,
    AMERICAN_EXPRESS,
    JCB,
    INTERNATIONAL,
    DINERS_CLUB,
    VISA,
    MASTER_CARD,
    MAESTRO,
    CHINA_UNION_PAY,
    DISCOVER,
    UNIVERSAL_ELECTRONIC_CARD,
    QR,
    BANK_CARD,
    NONE
}
