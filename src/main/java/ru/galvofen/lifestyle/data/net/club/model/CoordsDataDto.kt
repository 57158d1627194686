/*
 * Serializable latitude and longitude pair; each may be null but has no default value.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.Serializable

@Serializable
data class CoordsDataDto(
    val latitude: Double?,
    val longitude: Double?
)
