/*
 * JSON request body sending templates under "templates"; here the list itself is non-null.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignDocsRequestBody(
    @SerialName("templates") val templates: List<PaperlessTemplateDto>
)
