/*
 * Wraps a service list; services has no default, so decoding fails if it is missing.
 */
package ru.galvofen.lifestyle.data.net.useractivity.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.useractivity.ServiceDto

@Serializable
data class ServicesDataResponse(
    val services: List<ServiceDto>
)
