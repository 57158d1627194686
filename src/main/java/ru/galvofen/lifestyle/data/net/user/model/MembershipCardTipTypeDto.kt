/*
 * Maps each membership card tip string the backend sends to a constant through its @SerialName,
 * which need not match the constant's name.
 */
package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class MembershipCardTipTypeDto {
    /**
     * The wire value getNewCard decodes to DEFAULT; renaming a constant leaves the JSON unchanged,
     * but editing its SerialName changes what decodes.
     */
    @SerialName("getNewCard")
    DEFAULT,
    @SerialName("waitingForFullPayment")
    WAITING_FOR_PAYMENT,
    @SerialName("waitingForPartialPayment")
    PARTIALLY_PAID,
    @SerialName("waitingForActivation")
    WAITING_FOR_ACTIVATION,
    @SerialName("cardFrozen")
    FROZEN,
    @SerialName("cardExpired")
    EXPIRED,
    @SerialName("cardExpiring")
    EXPIRES_SOON,
    @SerialName("cardTinkoff")
    TINKOFF,
    @SerialName("waitingSignForTinkoff")
    TINKOFF_NEW,
    @SerialName("fromFriendTransfer")
    FROM_FRIEND,
    @SerialName("fromFriendTransferGuest")
    FROM_FRIEND_GUEST,
}
