/*
 * Pairs a feedback id with an integer rate; neither field has a default, so both are required.
 */
package ru.galvofen.lifestyle.data.net.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortFeedbackDataDto(
    @SerialName("id") val id: String,
    @SerialName("rate") val rate: Int
)
