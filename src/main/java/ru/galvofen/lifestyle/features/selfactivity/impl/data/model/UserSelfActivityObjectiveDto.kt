/*
 * Serializable objective entry whose id, color and name are optional strings, each null when its
 * key is missing.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserSelfActivityObjectiveDto(
    val uid: String? = null,
    val color: String? = null,
    val name: String? = null,
)
