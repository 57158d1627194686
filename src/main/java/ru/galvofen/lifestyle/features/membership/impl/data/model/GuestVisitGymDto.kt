/*
 * Gym record for guest visits, read from and written to serialized form.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class GuestVisitGymDto(
    val uid: String? = null,
    val name: String? = null,
    val address: String? = null,
    val coordinates: CoordinatesDto? = null,
    val phone: String? = null,
    val hasAccess: Boolean? = null,
    val main: Boolean? = null,
    val photo: String? = null
)
