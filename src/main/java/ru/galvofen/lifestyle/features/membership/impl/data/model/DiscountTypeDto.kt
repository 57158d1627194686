package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class DiscountTypeDto {
    @SerialName("percent")
    PERCENT,
    @SerialName("amount")
    AMOUNT,
}
