package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.schedule.model.UserShortObjectiveDto

/**
 * One service of the services list; absent keys decode as null or an empty list.
 */
@Serializable
data class ServiceDataDto(
    val uid: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val shortDescription: String? = null,
    val tags: List<String> = emptyList(),
    val objectiveList: List<UserShortObjectiveDto> = emptyList(),
    val gym: ServiceClubDto? = null,
    val bookingAvailable: Boolean? = null,
)
