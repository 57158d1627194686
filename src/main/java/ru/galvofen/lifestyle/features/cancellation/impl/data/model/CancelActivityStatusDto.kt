package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class CancelActivityStatusDto {
    @SerialName("success")
    SUCCESS,
}
