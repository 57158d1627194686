/*
 * Serializable model of a visit with its id, name, image and date-time text.
 */
package ru.galvofen.lifestyle.data.net.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key datetime fills dateTime, and absent keys decode to null.
 */
@Serializable
data class VisitDataDto(
    val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    @SerialName("datetime")
    val dateTime: String? = null,
)
