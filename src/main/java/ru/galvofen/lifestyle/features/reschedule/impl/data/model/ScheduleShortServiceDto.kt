/*
 * Serializable service reference; both fields default to null when absent.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleShortServiceDto(
    val uid: String? = null,
    val name: String? = null
)
