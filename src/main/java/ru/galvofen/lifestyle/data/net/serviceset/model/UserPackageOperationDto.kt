/*
 * Decodes one package operation from JSON, reading the "operation" key into name; all three fields
 * are required.
 */
package ru.galvofen.lifestyle.data.net.serviceset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserPackageOperationDto(
    val date: String,
    /** Название операции. */
    @SerialName("operation")
    val name: String,
    val description: String,
)
