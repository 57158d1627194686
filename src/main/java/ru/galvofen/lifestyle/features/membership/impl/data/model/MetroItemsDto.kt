/*
 * Serializable wrapper that holds a list of metro stations under "items".
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MetroItemsDto(
    val items: List<MetroStationDto>,
)
