/*
 * Serializable schedule service; tagList is non-null with no default, so decoding fails without
 * it, unlike the null-defaulted fields.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleServicesDto(
    val uid: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val tagList: List<ScheduleServiceTagDto>
)
