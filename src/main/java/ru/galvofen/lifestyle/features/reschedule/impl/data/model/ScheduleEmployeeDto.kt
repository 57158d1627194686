/*
 * Serializable trainer record. Each field becomes null when missing, except objectives, which has
 * no default and so must appear in the JSON.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleEmployeeDto(
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val objectives: List<UserShortObjectiveDto>?,
    /**
     * Описание тренера
     */
    val description: String? = null,
)
