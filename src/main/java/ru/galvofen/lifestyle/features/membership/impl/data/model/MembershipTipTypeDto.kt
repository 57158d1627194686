/*
 * Wire tip kinds; unlike the domain MembershipTipType there is no NONE, and several wire names
 * differ from their constant names.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class MembershipTipTypeDto {
    @SerialName("getNewCard")
    GET_NEW_CARD,
    /**
     * The wire name "waitingForFullPayment" decodes to WAITING_FOR_PAYMENT.
     */
    @SerialName("waitingForFullPayment")
    WAITING_FOR_PAYMENT,
    /**
     * The wire name "waitingForPartialPayment" decodes to PARTIALLY_PAID.
     */
    @SerialName("waitingForPartialPayment")
    PARTIALLY_PAID,
    @SerialName("waitingForActivation")
    WAITING_FOR_ACTIVATION,
    @SerialName("cardFrozen")
    CARD_FROZEN,
    @SerialName("cardExpired")
    CARD_EXPIRED,
    /**
     * The wire name "cardExpiring" decodes to CARD_EXPIRES_SOON.
     */
    @SerialName("cardExpiring")
    CARD_EXPIRES_SOON,
    @SerialName("cardTinkoff")
    CARD_TINKOFF,
    @SerialName("waitingSignForTinkoff")
    WAITING_SIGN_FOR_TINKOFF,
}
