/*
 * Describes the employee attached to a feedback entry; every field is nullable and defaults to
 * null.
 */
package ru.galvofen.lifestyle.data.net.feedback.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key cashlessTips is read into the canLeaveTip property.
 */
@Serializable
data class TrainerFeedbackDataDto(
    @SerialName("id") val id: String? = null,
    @SerialName("firstname") val firstname: String? = null,
    @SerialName("lastname") val lastname: String? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("cashlessTips") val canLeaveTip: Boolean? = null,
    @SerialName("code") val code: String? = null
)
