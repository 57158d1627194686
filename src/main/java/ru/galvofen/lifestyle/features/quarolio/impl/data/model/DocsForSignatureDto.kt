/*
 * JSON wrapper carrying paperless templates under the "templates" key; the list may be null.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocsForSignatureDto(
    @SerialName("templates") val templates: List<PaperlessTemplateDto>?
)
