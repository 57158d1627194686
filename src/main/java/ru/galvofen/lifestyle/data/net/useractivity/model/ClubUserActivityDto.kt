/*
 * Carries one club user activity record decoded from the network by kotlinx.serialization; since
 * every property has a default, keys missing from the payload decode to null or to an empty list.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable

/**
 * startDate and endDate are kept as unparsed strings, so any date parsing happens outside this
 * class, and only serviceList and objectives are non-null.
 */
@Serializable
data class ClubUserActivityDto(
        val docId: String? = null,
        val docType: ActivityTypeDto? = null,
        val trainer: ActivityTrainerInfoDto? = null,
        val name: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val canCancel: Boolean? = null,
        val photo: String? = null,
        val paymentStatus: ActivityPaymentStatusDto? = null,
    val room: ActivityRoomDto? = null,
    val gym: ActivityClubDto? = null,
    val serviceList: List<ActivityServiceDto> = emptyList(),
    val serviceEntry: String? = null,
    val objectives: List<UserActivityObjectiveDto> = emptyList(),
    val canRegistrate: Boolean? = null,
    val conditionsCancel: String? = null,
)
