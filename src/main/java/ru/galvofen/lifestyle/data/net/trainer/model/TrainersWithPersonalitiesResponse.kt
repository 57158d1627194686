package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaDto

/**
 * The body of GET trainers/personals: the trainers who give the asked services, and the user's
 * objectives.
 */
@Serializable
data class TrainersWithPersonalitiesResponse(
    val trainers: List<TrainerDataDto>? = null,
    val objectives: List<WelbeLiaDto>? = null,
)
