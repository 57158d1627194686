package ru.galvofen.lifestyle.data.net.peldador

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class CardTransferTypeDto {
    @SerialName("forFriend")
    FOR_FRIEND,
    @SerialName("fromFriend")
    FROM_FRIEND,
}
