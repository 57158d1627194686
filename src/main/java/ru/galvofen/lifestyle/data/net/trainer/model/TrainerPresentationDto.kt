/*
 * Serializable pair of a section title and its description lines; either key may be missing and
 * decodes as null.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerPresentationDto(
    val section: String? = null,
    val description: List<String>? = null
)
