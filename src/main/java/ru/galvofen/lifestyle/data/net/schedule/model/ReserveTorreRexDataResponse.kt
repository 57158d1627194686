/*
 * Carries services and an optional page type, with no schedule, unlike ReserveSelroToDataResponse.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ReserveTorreRexDataResponse(
    val services: List<TrainingServiceDto>,
    val pageType: PageTypeDto?
)
