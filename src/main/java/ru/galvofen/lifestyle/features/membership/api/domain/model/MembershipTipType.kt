package ru.galvofen.lifestyle.features.membership.api.domain.model

/**
 * Kind of tip on a membership card.
 */
enum class MembershipTipType {
    NONE,
    GET_NEW_CARD,
    WAITING_FOR_PAYMENT,
    PARTIALLY_PAID,
    WAITING_FOR_ACTIVATION,
    CARD_FROZEN,
    CARD_EXPIRED,
    CARD_EXPIRES_SOON,
    CARD_TINKOFF,
    WAITING_SIGN_FOR_TINKOFF
}
