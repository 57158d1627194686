/*
 * Serializable record whose id, color and name each default to null when missing.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceObjectiveDto(
    val id: String? = null,
    val color: String? = null,
    val name: String? = null,
)
