/*
 * Serializes a list of short feedback entries under a single feedbacks key.
 */
package ru.galvofen.lifestyle.data.net.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequestBody(
    @SerialName("feedbacks") val feedbacks: List<ShortFeedbackDataDto>
)
