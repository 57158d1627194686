package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend, in the order of the serial names of its descriptor factory.
 */
@Serializable
enum class UserActivityPaymentStatusDto {
    @SerialName("inProgress")
    IN_PROGRESS,
    @SerialName("debt")
    DEBT,
    @SerialName("paid")
    PAID,
    @SerialName("free")
    FREE,
    @SerialName("forPay")
    FOR_PAY,
}
