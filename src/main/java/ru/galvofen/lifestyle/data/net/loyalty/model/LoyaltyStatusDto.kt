package ru.galvofen.lifestyle.data.net.loyalty.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class LoyaltyStatusDto {
    @SerialName("base")
    BASE,
    @SerialName("bronze")
    BRONZE,
    @SerialName("silver")
    SILVER,
    @SerialName("gold")
    GOLD,
    @SerialName("black")
    BLACK,
    @SerialName("default")
    DEFAULT,
}
