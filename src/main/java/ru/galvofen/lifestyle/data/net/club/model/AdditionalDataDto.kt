package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Дополнительные данные на тип
 */
@Serializable
data class AdditionalDataDto(
    @SerialName("typeDescription")
    val typeDescription: List<TypeDescriptionDataDto> = emptyList(),
    @SerialName("typeName")
    val typeName: String? = null,
)
