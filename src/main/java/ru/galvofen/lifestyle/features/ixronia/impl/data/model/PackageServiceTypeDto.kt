package ru.galvofen.lifestyle.features.ixronia.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class PackageServiceTypeDto {
    @SerialName("service")
    SERVICE,
    @SerialName("package")
    PACKAGE,
}
