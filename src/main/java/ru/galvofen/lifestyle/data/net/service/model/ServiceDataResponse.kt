package ru.galvofen.lifestyle.data.net.service.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaDto

/**
 * The body of the services lists: the services, the tags to filter them by and the user's objectives.
 */
@Serializable
data class ServiceDataResponse(
    val services: List<ServiceDataDto> = emptyList(),
    val tags: List<String> = emptyList(),
    val objectives: List<WelbeLiaDto> = emptyList(),
)
