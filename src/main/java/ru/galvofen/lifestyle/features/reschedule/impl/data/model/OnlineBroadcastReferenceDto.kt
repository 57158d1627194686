/*
 * Holds an optional type and url for an online broadcast, both null when missing from the JSON.
 */
package ru.galvofen.lifestyle.features.reschedule.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineBroadcastReferenceDto(
    val type: String? = null,
    @SerialName("ref")
    val url: String? = null,
)
