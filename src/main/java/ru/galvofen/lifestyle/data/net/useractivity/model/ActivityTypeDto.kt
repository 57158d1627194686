package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend, in the order of the serial names of its descriptor factory.
 */
@Serializable
enum class ActivityTypeDto {
    @SerialName("group")
    GROUP,
    @SerialName("personal")
    PERSONAL,
    @SerialName("visit")
    VISIT,
    @SerialName("guestVisit")
    GUEST_VISIT,
    @SerialName("prebooking")
    PREBOOKING,
}
