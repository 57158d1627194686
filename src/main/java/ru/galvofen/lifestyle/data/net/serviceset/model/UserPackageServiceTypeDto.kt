package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class UserPackageServiceTypeDto {
    @SerialName("package")
    PACKAGE,
    @SerialName("service")
    SERVICE,
}
