/*
 * Serializable club record whose four fields are all nullable and become null when missing from
 * the JSON.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleClubDto(
    val uid: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val hasAccess: Boolean? = null,
)
