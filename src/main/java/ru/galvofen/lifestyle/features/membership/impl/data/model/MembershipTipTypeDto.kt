package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class MembershipTipTypeDto {
    @SerialName("cardExpired")
    CARD_EXPIRED,
    @SerialName("cardExpiresSoon")
    CARD_EXPIRES_SOON,
    @SerialName("cardFrozen")
    CARD_FROZEN,
    @SerialName("cardTinkoff")
    CARD_TINKOFF,
    @SerialName("getNewCard")
    GET_NEW_CARD,
    @SerialName("partiallyPaid")
    PARTIALLY_PAID,
    @SerialName("waitingForActivation")
    WAITING_FOR_ACTIVATION,
    @SerialName("waitingForPayment")
    WAITING_FOR_PAYMENT,
    @SerialName("waitingSignForTinkoff")
    WAITING_SIGN_FOR_TINKOFF,
}
