/*
 * Bundles a non-null services list with an optional schedule and an optional page type.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class ReserveSelroToDataResponse(
    val services: List<TrainingServiceDto>,
    val schedule: ScheduleDataDto?,
    val pageType: PageTypeDto?
)
