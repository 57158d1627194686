package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Entries are serialized under the names given by @SerialName.
@Serializable
enum class ActivityClubTypeDto {
    @SerialName("outdoor")
    OUTDOOR,

    @SerialName("gym")
    GYM,

    @SerialName("online")
    ONLINE,

    @SerialName("studio")
    STUDIO,
}
