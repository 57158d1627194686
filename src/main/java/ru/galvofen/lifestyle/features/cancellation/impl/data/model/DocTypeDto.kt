package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class DocTypeDto {
    @SerialName("group")
    GROUP,
    @SerialName("guestVisit")
    GUEST_VISIT,
    @SerialName("personal")
    PERSONAL,
    @SerialName("visit")
    VISIT,
}
