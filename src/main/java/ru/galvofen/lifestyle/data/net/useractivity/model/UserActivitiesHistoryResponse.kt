/*
 * Holds one page of activity history; missing fields give an empty list and isLastPage false.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

@Serializable
data class UserActivitiesHistoryResponse(
    val activities: List<UserActivityCommonDto> = emptyList(),
    val isLastPage: Boolean = false
)
