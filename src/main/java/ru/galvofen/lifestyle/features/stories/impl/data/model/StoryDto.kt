/*
 * Serializable story with its pages; only id is required, and other fields default when missing.
 */
package ru.galvofen.lifestyle.features.stories.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryDto(
    val id: Int,
    val name: String = "",
    val previewUrl: String = "",
    val isViewed: Boolean = false,
    val publications: List<StoryPageDto> = emptyList(),
)
