/*
 * Shape of the request body for a self-reported activity, serialized to JSON with
 * kotlinx.serialization.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.data.net.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.features.selfactivity.impl.data.model.UserSelfActivityLocationDto
import ru.galvofen.lifestyle.data.net.useractivity.model.selfactivity.UserSelfActivityTypeDto

/**
 * Two properties use different JSON keys: durationInMinutes is written as "duration" and
 * objectiveId as "objectiveID". Only type and distance may be null.
 */
@Serializable
internal data class UserSelfActivityRequestBody(
    val type: UserSelfActivityTypeDto?,
    val location: UserSelfActivityLocationDto,
    @SerialName("duration")
    val durationInMinutes: Int,
    val distance: Double?,
    val startDate: String,
    @SerialName("objectiveID")
    val objectiveId: String
)
