/*
 * Service entry with a required uid and name; decoding fails if either is missing.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceFromSelectedClubsDto(
    val uid: String,
    val name: String,
)
