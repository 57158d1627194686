package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class UserActivityTypeDto {
    @SerialName("self")
    SELF,
    @SerialName("club")
    CLUB,
}
