/*
 * Top-level response listing what can be booked, decoded with kotlinx.serialization. Every field
 * has a default, so a missing key yields null or an empty list rather than a decoding error.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableBookingOptionsDto(

    @SerialName("gym")
    val gym: BookingGymDto? = null,

    @SerialName("dates")
    val dates: List<BookingDateDto> = emptyList(),

    @SerialName("services")
    val services: List<BookingServiceDto> = emptyList(),

    @SerialName("trainers")
    val trainers: List<BookingTrainerDto> = emptyList(),

    @SerialName("objectives")
    val objectives: List<BookingObjectiveDto> = emptyList(),
)
