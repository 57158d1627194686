package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * One circle of the activity ball: its share of the activities and how it is drawn.
 */
@Serializable
data class UserActivityCircleDto(
    val name: String? = null,
    val description: String? = null,
    val activityValue: Float? = null,
    val position: Float? = null,
    val angle: Float? = null,
    val size: Float? = null,
    val blur: Int? = null,
    val zIndex: Int? = null,
    val color: String? = null,
    val isObjective: Boolean? = null,
)
