package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class PageTypeDto {
    @SerialName("activity")
    ACTIVITY,
    @SerialName("payment")
    PAYMENT,
}
