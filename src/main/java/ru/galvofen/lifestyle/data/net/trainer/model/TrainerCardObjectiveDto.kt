/*
 * Serializable objective record whose three fields all default to null, so any of them may be
 * missing from a payload.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerCardObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val color: String? = null,
)
