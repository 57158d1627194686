package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

/**
 * The club of the booking options (app.booking.summary.BookingGym); missing keys decode to null
 * and an empty photo list.
 */
@Serializable
data class BookingGymDto(
    val uid: String? = null,
    val name: String? = null,
    val address: String? = null,
    val photos: List<String> = emptyList(),
)
