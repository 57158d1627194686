/*
 * Serializable employee entry for schedule data; objectives alone has no default, so with default
 * Json settings its key must appear, though it may be null.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleEmployeeDto(
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val objectives: List<UserShortObjectiveDto>?,
    val description: String? = null
)
