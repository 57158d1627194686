/*
 * Club entry in schedule data. Every field is nullable and defaults to null, so decoding still
 * succeeds when any key is missing.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleClubDto(
    @SerialName("uid")
    val uid: String? = null,

    @SerialName("name")
    val name: String? = null,

    @SerialName("phone")
    val phone: String? = null,

    @SerialName("hasAccess")
    val hasAccess: Boolean? = null,
)
