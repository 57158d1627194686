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
    @SerialName("frozen")
    FROZEN,
    @SerialName("paused")
    PAUSED,
    @SerialName("locked")
    LOCKED,
    @SerialName("pending")
    PENDING,
    @SerialName("expired")
    EXPIRED,
    @SerialName("waiting")
    WAITING,
    @SerialName("signingForTinkoff")
    SIGNING_FOR_TINKOFF,
}
