package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class ScheduleTypeDto {
    @SerialName("gym")
    GYM,
    @SerialName("online")
    ONLINE,
    @SerialName("studio")
    STUDIO,
    @SerialName("outdoor")
    OUTDOOR,
}
