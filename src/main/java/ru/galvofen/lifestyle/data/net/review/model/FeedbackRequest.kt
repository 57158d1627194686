/*
 * Serializable feedback payload whose fields all default to empty strings, so it can be built with
 * only some fields set.
 */
package ru.galvofen.lifestyle.data.net.review.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequest(
    val currentTime: String = "",
    val lastName: String = "",
    val firstName: String = "",
    val phone: String = "",
    val userId: String = "",
    val content: String = ""
)
