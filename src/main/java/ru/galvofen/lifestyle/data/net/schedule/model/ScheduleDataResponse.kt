/*
 * Top-level schedule response that bundles tags, schedule entries, WelbeLiaDto objectives, club
 * entries and filters.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaDto

@Serializable
data class ScheduleDataResponse(
    @SerialName("tags")
    val tags: List<String> = emptyList(),

    @SerialName("schedules")
    val schedules: List<ScheduleDataDto> = emptyList(),

    @SerialName("objectives")
    val objectives: List<WelbeLiaDto> = emptyList(),

    @SerialName("gyms")
    val gyms: List<ScheduleClubDto> = emptyList(),

    @SerialName("filters")
    val filters: ScheduleFiltersDto? = null,
)
