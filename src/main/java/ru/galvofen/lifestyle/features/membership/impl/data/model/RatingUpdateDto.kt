/*
 * Serializable holder for an optional rating update code and description.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RatingUpdateDto(
    val code: String? = null,
    val description: String? = null
)
