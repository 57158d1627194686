package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

/** One of a trainer's service categories (app.booking.summary.BookingServiceCategory). */
@Serializable
data class BookingServiceCategoryDto(
    val name: String? = null,
    val serviceKind: String? = null,
    val serviceType: String? = null,
)
