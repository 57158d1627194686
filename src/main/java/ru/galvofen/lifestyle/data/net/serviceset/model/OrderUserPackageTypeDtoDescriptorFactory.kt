/*
 * Enum of order package kinds, which serializes Package and Invoice as the lowercase JSON strings
 * "package" and "invoice".
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderUserPackageTypeDto {
    @SerialName("package")
    Package,

    @SerialName("invoice")
    Invoice,
}
