/*
 * Serializable employee record; every field is nullable, but only objectives has no null default.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ScheduleEmployeeDto(
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val objectives: List<UserShortObjectiveDto>?,
    val description: String? = null
)
