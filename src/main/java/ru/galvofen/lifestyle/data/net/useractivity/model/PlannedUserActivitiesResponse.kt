/*
 * Decodes planned activities; a missing activities field becomes an empty list, and a missing
 * totalPlanned becomes null.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class PlannedUserActivitiesResponse(
    val activities: List<ClubUserActivityDto> = emptyList(),
    val totalPlanned: Int? = null
)
