package ru.galvofen.lifestyle.domain.user.model

/**
 * Kind of membership card tip in the user's dashboard.
 */
enum class MembershipCardTipType {
    GET_NEW_CARD,
    WAITING_FOR_PAYMENT,
    PARTIALLY_PAID,
    WAITING_FOR_ACTIVATION,
    CARD_FROZEN,
    CARD_EXPIRED,
    CARD_EXPIRES_SOON,
    CARD_TINKOFF,
    WAITING_SIGN_FOR_TINKOFF,
    FROM_FRIEND_TRANSFER,
    FROM_FRIEND_TRANSFER_GUEST
}
