/*
 * Serializable self-activity record in which every field is nullable or has a default, so decoding
 * accepts input with any key missing; start and end dates stay raw strings.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityTypeDto

/**
 * The objectives property is read from the "objectiveList" key and becomes an empty list, not
 * null, when that key is absent.
 */
@Serializable
data class UserSelfActivityDto(
    val type: UserSelfActivityTypeDto? = null,
    val location: UserSelfActivityLocationDto? = null,
    val duration: Int? = null,
    val distance: Double? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    @SerialName("objectiveList") val objectives: List<UserSelfActivityObjectiveDto> = emptyList(),
)
