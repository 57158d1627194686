/*
 * Service summary; uid and name default to null when absent.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleShortServiceDto(
    val uid: String? = null,
    val name: String? = null,
)
