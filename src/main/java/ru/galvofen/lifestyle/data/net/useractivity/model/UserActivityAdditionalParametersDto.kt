package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.schedule.model.StudentLevelDto

/**
 * Extra conditions of a club activity (members only, with parents, prepaid, prebooked, level, ages
 * in months); absent keys decode to null.
 */
@Serializable
data class UserActivityAdditionalParametersDto(
    val onlyMembers: Boolean? = null,
    val onlyWithParents: Boolean? = null,
    val isPrePaid: Boolean? = null,
    val isPreBooked: Boolean? = null,
    val studentLevel: StudentLevelDto? = null,
    val ageMinMonth: Int? = null,
    val ageMaxMonth: Int? = null,
)
