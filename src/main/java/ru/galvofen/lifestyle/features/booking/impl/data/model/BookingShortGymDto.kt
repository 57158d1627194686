/*
 * Holds a short gym record for serialization; hasAccess is non-null and decodes as false when the
 * key is absent.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingShortGymDto(
    val uid: String? = null,
    val type: String? = null,
    val name: String? = null,
    val hasAccess: Boolean = false
)
