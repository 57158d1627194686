package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class ClubTypeDto {
    @SerialName("gym")
    GYM,
    @SerialName("online")
    ONLINE,
    @SerialName("outdoor")
    OUTDOOR,
    @SerialName("studio")
    STUDIO,
}
