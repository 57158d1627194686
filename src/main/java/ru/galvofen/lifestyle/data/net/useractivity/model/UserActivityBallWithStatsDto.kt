package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * The activity ball (its circles) with the statistics hint, the current objective, the number of
 * activities and whether the InBody block is shown.
 */
@Serializable
data class UserActivityBallWithStatsDto(
    val circles: List<UserActivityCircleDto> = emptyList(),
    val hint: UserActivityHintDto? = null,
    val currentObjective: UserActivityCurrentObjectiveDto? = null,
    val activitiesCount: Int? = null,
    val isShowInBody: Boolean? = null,
)
