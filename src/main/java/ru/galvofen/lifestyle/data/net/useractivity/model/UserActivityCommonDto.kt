package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * One entry of the activity history: a club activity or the user's own (self) activity, told apart
 * by type; activity carries the fields of either kind.
 */
@Serializable
data class UserActivityCommonDto(
    val uid: String? = null,
    val type: UserActivityTypeDto? = null,
    val activity: FullUserActivityDto? = null,
)
