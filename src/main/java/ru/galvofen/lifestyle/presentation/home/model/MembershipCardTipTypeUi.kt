package ru.galvofen.lifestyle.presentation.home.model

/**
 * Kind of membership card tip shown on the home screen.
 */
enum class MembershipCardTipTypeUi {
    GET_NEW_CARD,
    WAITING_FOR_FULL_PAYMENT,
    WAITING_FOR_PARTIAL_PAYMENT,
    WAITING_FOR_ACTIVATION,
    CARD_FROZEN,
    CARD_EXPIRED,
    CARD_EXPIRING,
    CARD_TINKOFF,
    WAITING_SIGN_FOR_TINKOFF,
    FROM_FRIEND_TRANSFER,
    FROM_FRIEND_TRANSFER_GUEST
}
