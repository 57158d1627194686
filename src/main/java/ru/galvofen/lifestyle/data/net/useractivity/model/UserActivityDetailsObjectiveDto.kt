package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * An objective that a training of the activity's details serves.
 */
@Serializable
data class UserActivityDetailsObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val color: String? = null,
)
