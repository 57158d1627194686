/*
 * JSON model of a document template whose name and code may be null.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocTemplateDto(
    @SerialName("name") val name: String?,
    @SerialName("code") val code: String?
)
