/*
 * Holds one feedback entry decoded with kotlinx.serialization, nesting visit and employee objects.
 */
package ru.galvofen.lifestyle.data.net.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class FeedbackDataDto(
    @SerialName("id") val id: String? = null,
    @SerialName("type") val type: FeedbackTypeDto? = null,
    @SerialName("visit") val visit: VisitDataDto? = null,
    @SerialName("employee") val employee: TrainerFeedbackDataDto? = null
)
