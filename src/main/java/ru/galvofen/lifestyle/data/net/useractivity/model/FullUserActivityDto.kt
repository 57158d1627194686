/*
 * Holds one user activity for kotlinx.serialization, combining booked-session fields (trainer,
 * room, club, payment status) with self-activity fields (type, location, duration, distance), plus
 * objectives and cancellation data.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityLocationDto
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityTypeDto

/**
 * Every property has a default, so a missing key decodes to null or an empty list. The list
 * properties are non-nullable, so an explicit null for any of them fails decoding.
 */
@Serializable
data class FullUserActivityDto(
    val docId: String? = null,
    val docType: ActivityTypeDto? = null,
    val trainer: ActivityTrainerInfoDto? = null,
    val name: String? = null,
    val canCancel: Boolean? = null,
    val photo: String? = null,
    val paymentStatus: ActivityPaymentStatusDto? = null,
    val room: ActivityRoomDto? = null,
    val gym: ActivityClubDto? = null,
    val serviceList: List<ActivityServiceDto> = emptyList(),
    val serviceEntry: String? = null,
    val canRegistrate: Boolean? = null,
    val type: UserSelfActivityTypeDto? = null,
    val location: UserSelfActivityLocationDto? = null,
    val duration: Int? = null,
    val distance: Double? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val objectiveList: List<UserActivityObjectiveDto> = emptyList(),
    val objectives: List<UserActivityObjectiveDto> = emptyList(),
    val conditionsCancel: String? = null,
)
