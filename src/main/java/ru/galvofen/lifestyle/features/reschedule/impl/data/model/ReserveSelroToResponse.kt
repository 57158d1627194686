/*
 * Wraps one nullable schedule entry. Because it has no default, the schedule key must appear in
 * the JSON under default decoding settings.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataDto
import kotlinx.serialization.Serializable

@Serializable
internal data class ReserveSelroToResponse(
    val schedule: ScheduleDataDto?,
)
