/*
 * Top-level response that wraps the list of direction groups.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceSetDirectionsResponse(
    @SerialName("directionKinds")
    val directions: List<ServiceSetDirectionDto> = emptyList(),
)
