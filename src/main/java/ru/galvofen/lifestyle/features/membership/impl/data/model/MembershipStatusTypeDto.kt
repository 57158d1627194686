package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class MembershipStatusTypeDto {
    @SerialName("active")
    ACTIVE,
    @SerialName("expired")
    EXPIRED,
    @SerialName("frozen")
    FROZEN,
    @SerialName("locked")
    LOCKED,
    @SerialName("paused")
    PAUSED,
    @SerialName("pending")
    PENDING,
    @SerialName("signingForTinkoff")
    SIGNING_FOR_TINKOFF,
    @SerialName("waiting")
    WAITING,
}
