/*
 * One bookable day with its hour strings; when a key is absent, date stays null and hours stay
 * empty.
 */
package ru.galvofen.lifestyle.features.booking.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookingDateDto(

    @SerialName("date")
    val date: String? = null,

    @SerialName("hoursList")
    val hoursList: List<String> = emptyList(),
)
