/*
 * Serializable pair of an optional segment name and an optional SegmentTypeDto type.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.club.model.SegmentTypeDto

@Serializable
data class SegmentDataDto(
    val name: String?,
    val type: SegmentTypeDto?
)
