/*
 * Serializable objective summary; every field defaults to null, so absent keys decode without
 * error.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingShortObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val color: String? = null,
)
