package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

/**
 * An objective the booking can be made for (app.booking.summary.BookingObjective); missing keys
 * decode to null, false and empty lists.
 */
@Serializable
data class BookingObjectiveDto(
    val uid: String? = null,
    val name: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val order: Long? = null,
    val actual: Boolean = false,
    val image: String? = null,
    val photos: List<String> = emptyList(),
    val videos: List<String> = emptyList(),
    val color: String? = null,
)
