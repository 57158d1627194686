/*
 * Carries gym, trainer, service, service entry and date identifiers as strings, serialized by
 * kotlinx.serialization.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.net.request

import kotlinx.serialization.Serializable

@Serializable
data class PostBookingBody(
    val gymId: String,
    val trainerId: String,
    val serviceId: String,
    val serviceEntryId: String,
    val date: String,
)
