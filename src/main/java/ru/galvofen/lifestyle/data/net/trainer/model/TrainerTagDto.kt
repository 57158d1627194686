/*
 * Serializable tag with an optional weight and level; each field defaults to null when its key is
 * absent.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerTagDto(
    val tag: String? = null,
    val weight: Int? = null,
    val level: Int? = null
)
