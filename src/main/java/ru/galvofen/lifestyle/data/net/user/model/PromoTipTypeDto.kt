package ru.galvofen.lifestyle.data.net.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class PromoTipTypeDto {
    @SerialName("share")
    SHARE,
    @SerialName("use")
    USE,
}
