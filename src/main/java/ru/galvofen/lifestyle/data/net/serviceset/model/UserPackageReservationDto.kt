/*
 * Reservation debt and quantity, each null when missing from the JSON.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPackageReservationDto(
    val debt: String? = null,
    val quantity: Double? = null,
)
