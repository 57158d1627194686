package ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class UserSelfActivityLocationDto {
    @SerialName("gym")
    GYM,
    @SerialName("home")
    HOME,
    @SerialName("outdoor")
    OUTDOOR,
}
