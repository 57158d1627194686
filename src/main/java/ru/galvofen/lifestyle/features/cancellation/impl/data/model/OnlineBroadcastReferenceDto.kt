/*
 * Broadcast reference; url is read from the "ref" key, and both fields default to null.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OnlineBroadcastReferenceDto(
    val type: String? = null,
    @SerialName("ref")
    val url: String? = null,
)
