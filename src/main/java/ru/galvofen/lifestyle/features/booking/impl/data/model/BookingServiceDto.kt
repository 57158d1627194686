/*
 * Describes a service with its objectives and entries; every field has a default, so
 * kotlinx.serialization decodes input that lacks any key.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingServiceDto(
    val name: String? = null,
    val uid: String? = null,
    val photo: String? = null,
    val liked: Boolean? = null,
    val objectives: List<BookingShortObjectiveDto> = emptyList(),
    val entries: List<BookingServiceEntryDto> = emptyList(),
)
