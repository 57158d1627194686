package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class UserPackageStatusTypeDto {
    @SerialName("active")
    ACTIVE,
    @SerialName("inactive")
    INACTIVE,
    @SerialName("inProgress")
    IN_PROGRESS,
    @SerialName("partiallyPaid")
    PARTIALLY_PAID,
    @SerialName("waiting")
    WAITING,
}
