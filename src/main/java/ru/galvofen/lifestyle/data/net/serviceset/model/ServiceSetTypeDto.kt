package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of a service set as the backend names it: a clip card or a user package.
 */
@Serializable
enum class ServiceSetTypeDto {
    @SerialName("clipCard")
    CLIP_CARD,
    @SerialName("userPackage")
    USER_PACKAGE,
}
