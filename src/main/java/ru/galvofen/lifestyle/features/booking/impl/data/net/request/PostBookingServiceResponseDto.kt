/*
 * Serializable nested service object holding a document id and type as strings.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.net.request

import kotlinx.serialization.Serializable

@Serializable
data class PostBookingServiceResponseDto(
    val docId: String,
    val docType: String
)
