/*
 * Serializable schedule item status whose three constants map to JSON strings identical to their
 * names through SerialName.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScheduleItemStatusDto {
    @SerialName("pending")
    pending,

    @SerialName("inProgress")
    inProgress,

    @SerialName("ended")
    ended
}
