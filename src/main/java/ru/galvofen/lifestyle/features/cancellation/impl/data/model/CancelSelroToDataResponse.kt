/*
 * Response body with training services and a nullable schedule; neither field has a default, so
 * under default Json settings both keys are required.
 */
package ru.galvofen.lifestyle.features.cancellation.impl.data.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.schedule.model.ScheduleDataDto
import ru.galvofen.lifestyle.data.net.schedule.model.TrainingServiceDto

@Serializable
internal data class CancelSelroToDataResponse(
    val services: List<TrainingServiceDto>,
    val schedule: ScheduleDataDto?,
)
