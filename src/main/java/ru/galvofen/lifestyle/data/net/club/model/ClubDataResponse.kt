/*
 * Wraps the club list that arrives under the JSON key "items".
 */
package ru.galvofen.lifestyle.data.net.club.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClubDataResponse(
    @SerialName("items")
    val clubsList: List<ClubDataDto>
)
