package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Heading of a club (ClubDataDto.groupType) as the backend sends it; the constants are those the
 * mapper names. Not the training kinds of GroupTypeDto, which reuses the name.
 */
@Serializable
enum class ClubGroupTypeDto {
    @SerialName("MY_CLUB")
    MY_CLUB,
    @SerialName("ONLINE")
    ONLINE,
    @SerialName("STUDIO")
    STUDIO,
    @SerialName("OUTDOOR")
    OUTDOOR,
    @SerialName("LUXURY")
    LUXURY,
    @SerialName("CLASSIC")
    CLASSIC,
    @SerialName("LIGHT")
    LIGHT
}
