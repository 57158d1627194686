/*
 * Serializable story page; every field except id falls back to its default when absent.
 */
package ru.galvofen.lifestyle.features.stories.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoryPageDto(
    val id: Int,
    val name: String = "",
    val imageUrl: String = "",
    val videoUrl: String = "",
    val shortDescription: String = "",
    val button: StoryButtonDto? = null,
    val displayTime: Long = 0L,
    val isLiked: Boolean = false,
)
