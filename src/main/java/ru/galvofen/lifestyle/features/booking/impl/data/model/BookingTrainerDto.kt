/*
 * Serializable trainer record that nests category and objective DTOs; absent names or photo become
 * null, absent lists empty, and absent liked false.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingTrainerDto(
    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val photo: String? = null,
    val categories: List<BookingServiceCategoryDto> = emptyList(),
    val objectives: List<BookingShortObjectiveDto> = emptyList(),
    val liked: Boolean = false
)
