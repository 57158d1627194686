/*
 * JSON model pairing a document URL and card UID with its nested template; each field may be null.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaperlessTemplateDto(
    @SerialName("url") val url: String?,
    @SerialName("template") val template: DocTemplateDto?,
    @SerialName("cardUid") val cardUid: String?
)
