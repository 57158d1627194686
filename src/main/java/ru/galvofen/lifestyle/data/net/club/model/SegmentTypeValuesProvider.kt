/*
 * Serializable segment types; each constant's SerialName matches its own name, so JSON carries
 * exactly these lowercase strings.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SegmentTypeDto {
    @SerialName("luxury")
    /** 1-й сегмент. */
    luxury,
    @SerialName("classic")
    /** 2-й сегмент. */
    classic,
    @SerialName("light")
    /** 3-й сегмент. */
    light
}
