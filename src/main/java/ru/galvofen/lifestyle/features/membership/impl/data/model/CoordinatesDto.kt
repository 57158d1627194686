/*
 * Serializable point whose latitude and longitude may each be null, independently of the other.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CoordinatesDto(
    val latitude: Double?,
    val longitude: Double?
)
