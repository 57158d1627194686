/*
 * One serializable date entry; every field is a nullable string defaulting to null.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.Serializable

@Serializable
data class WeekDateDataDto(
    val dateEnd: String? = null,
    val dateMessage: String? = null,
    val dateStart: String? = null,
    val typeDay: String? = null,
)
