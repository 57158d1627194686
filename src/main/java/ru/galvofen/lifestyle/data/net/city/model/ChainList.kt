/*
 * Serializable wrapper that holds a list of city entries under items.
 */
package ru.galvofen.lifestyle.data.net.city.model

import kotlinx.serialization.Serializable

@Serializable
data class ChainList(
    val items: List<CityDataDto>
)
