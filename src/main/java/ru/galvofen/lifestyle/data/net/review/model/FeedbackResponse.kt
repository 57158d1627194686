/*
 * Serializable feedback reply whose fields both default to null, so either may be absent when
 * decoded.
 */
package ru.galvofen.lifestyle.data.net.review.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackResponse(
    val result: String? = null,
    val requestToken: String? = null
)
