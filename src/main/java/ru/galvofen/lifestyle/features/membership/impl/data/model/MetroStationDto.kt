/*
 * Serializable metro station record with a name and line details, each of which may be null.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MetroStationDto(
    val name: String?,
    val lineColor: String?,
    val lineName: String?,
    val lineNumber: String?,
)
