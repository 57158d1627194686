/*
 * Serializable objective summary; all four fields are nullable and default to null.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserShortObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val image: String? = null,
    val color: String? = null
)
