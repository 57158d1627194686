/*
 * Serializable reply pairing a page type string with a nested service object.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.net.request

import kotlinx.serialization.Serializable

@Serializable
data class PostBookingResponseDto(
    val pageType: String,
    val service: PostBookingServiceResponseDto
)
