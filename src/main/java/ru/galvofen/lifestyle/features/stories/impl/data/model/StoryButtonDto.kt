/*
 * Serializable button text and link; decoding fails if either field is missing.
 */
package ru.galvofen.lifestyle.features.stories.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryButtonDto(
    val label: String,
    val link: String,
)
