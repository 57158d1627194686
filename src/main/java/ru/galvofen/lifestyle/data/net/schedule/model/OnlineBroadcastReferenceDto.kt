/*
 * Describes a broadcast link: a type, plus a URL read from and written to the "ref" key.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineBroadcastReferenceDto(
    val type: String? = null,
    @SerialName("ref")
    val url: String? = null,
)
