package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Entries are serialized under the names given by @SerialName.
@Serializable
enum class ActivityPaymentStatusDto {
    /**
     * The wire value is camelCase "inProgress", not the constant's name; match it exactly.
     */
    @SerialName("inProgress")
    IN_PROGRESS,

    @SerialName("debt")
    DEBT,

    @SerialName("paid")
    PAID,

    @SerialName("free")
    FREE,
}
