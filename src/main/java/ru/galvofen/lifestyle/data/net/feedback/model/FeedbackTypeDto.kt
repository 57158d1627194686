package ru.galvofen.lifestyle.data.net.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class FeedbackTypeDto {
    @SerialName("gym")
    GYM,
    @SerialName("service")
    SERVICE,
    @SerialName("spa")
    SPA,
}
