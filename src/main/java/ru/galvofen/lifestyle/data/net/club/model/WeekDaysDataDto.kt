/*
 * Titled, serializable group of date entries; absent dates deserialize as an empty list.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.Serializable

@Serializable
data class WeekDaysDataDto(
    val dateUpdate: String? = null,
    val title: String? = null,
    val dates: List<WeekDateDataDto> = emptyList(),
)
