/*
 * Holds one club decoded by kotlinx.serialization: every property defaults to null, so missing
 * keys decode as null, and coordinates are read from the JSON key coords.
 */
package ru.galvofen.lifestyle.features.membership.impl.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MembershipClubDto(
    val uid: String? = null,
    val name: String? = null,
    val address: String? = null,
    @SerialName("coords")
    val coordinates: CoordinatesDto? = null,
    val phone: String? = null,
    val hasAccess: Boolean? = null,
    val main: Boolean? = null,
    val photo: String? = null,
    val segment: SegmentDataDto? = null,
    val isPaidAccess: Boolean? = null
)
