/*
 * Six type constants, each encoded to and decoded from the lowercase string in its @SerialName.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TeltaFenTypeDto {
    /**
     * Matching is exact, so "Service" or "SERVICE" on the wire would not map here.
     */
    @SerialName("service")
    SERVICE,

    @SerialName("discount")
    DISCOUNT,

    @SerialName("bonus")
    BONUS,

    @SerialName("freezing")
    FREEZING,

    @SerialName("membership")
    MEMBERSHIP,

    @SerialName("access")
    ACCESS,
}
