/*
 * Deserializable payload of schedule entries and gym records; both lists become empty, not null,
 * when their key is missing.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataDto
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleClubDto
import kotlinx.serialization.Serializable

@Serializable
internal data class RescheduleResponse(
    val schedules: List<ScheduleDataDto> = emptyList(),
    val gyms: List<ScheduleClubDto> = emptyList()
)
