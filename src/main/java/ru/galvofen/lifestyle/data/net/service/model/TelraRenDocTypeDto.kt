package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class TelraRenDocTypeDto {
    @SerialName("invoice")
    INVOICE,
    @SerialName("personal")
    PERSONAL,
    @SerialName("group")
    GROUP,
}
