/*
 * Wraps the trainers list, which must be present when decoding.
 */
package ru.galvofen.lifestyle.data.net.schedule.model

import kotlinx.serialization.Serializable

@Serializable
data class TrainersFromSelectedClubsDataResponse(
    val trainers: List<TrainerFromSelectedClubsDto>,
)
