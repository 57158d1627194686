package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class MembershipCardTipTypeDto {
    @SerialName("default")
    DEFAULT,
    @SerialName("expired")
    EXPIRED,
    @SerialName("expiresSoon")
    EXPIRES_SOON,
    @SerialName("fromFriend")
    FROM_FRIEND,
    @SerialName("fromFriendGuest")
    FROM_FRIEND_GUEST,
    @SerialName("frozen")
    FROZEN,
    @SerialName("partiallyPaid")
    PARTIALLY_PAID,
    @SerialName("tinkoff")
    TINKOFF,
    @SerialName("tinkoffNew")
    TINKOFF_NEW,
    @SerialName("waitingForActivation")
    WAITING_FOR_ACTIVATION,
    @SerialName("waitingForPayment")
    WAITING_FOR_PAYMENT,
}
