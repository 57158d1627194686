/*
 * Serializable gym reference whose three fields all default to null, so a payload may omit any of
 * them.
 */
package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainerCardGymDto(
    val uid: String? = null,
    val name: String? = null,
    val hasAccess: Boolean? = null,
)
