/*
 * Describes one service entry with duration, price and kinds; every field is nullable with a null
 * default, so absent keys still decode.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingServiceEntryDto(
    val duration: Long? = null,
    val trainerKind: String? = null,
    val price: Double? = null,
    val uid: String? = null,
    val serviceType: String? = null,
    val serviceKind: String? = null,
)
