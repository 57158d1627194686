package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * The user's current objective with the number of activities that served it.
 */
@Serializable
data class UserActivityCurrentObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val color: String? = null,
    val activitiesCount: Int? = null,
)
