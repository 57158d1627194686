package ru.galvofen.lifestyle.features.membership.impl.data.model.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire values of the backend; the constants are those the mappers name.
 */
@Serializable
enum class PackageServiceTypeDto {
    @SerialName("package")
    PACKAGE,
    @SerialName("service")
    SERVICE,
}
