package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of a class's state (ScheduleItemStatusEntries pairs them by position); the constants are
 * those the mappers name.
 */
@Serializable
enum class ScheduleItemStatusDto {
    @SerialName("pending")
    PENDING,
    @SerialName("inProgress")
    STARTED,
    @SerialName("ended")
    ENDED,
}
