/*
 * Serializable segment entry; both fields are nullable, so an explicit JSON null is accepted for
 * either.
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SegmentDataDto(

    /** [String] Название. */
    @SerialName("name")
    val name: String?,

    /** [SegmentTypeDto] Тип. */
    @SerialName("type")
    val type: SegmentTypeDto?

)
