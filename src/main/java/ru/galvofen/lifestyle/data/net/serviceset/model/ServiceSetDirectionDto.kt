/*
 * Serializable direction group with an optional name and photo and a list of direction types.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceSetDirectionDto(
    val name: String? = null,
    @SerialName("directions") val directionTypes: List<ServiceSetDirectionTypeDto> = emptyList(),
    val photo: String? = null,
)
