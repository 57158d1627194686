/*
 * Wraps the services list; the field is required and has no default.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ServicesFromSelectedClubsDataResponse(
    val services: List<ServiceFromSelectedClubsDto>,
)
