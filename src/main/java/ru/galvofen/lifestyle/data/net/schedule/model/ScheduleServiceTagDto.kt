/*
 * Serializable service tag with optional level, tag text and weight, each defaulting to null.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleServiceTagDto(
    val level: Int? = null,
    val tag: String? = null,
    val weight: Int? = null,
)
