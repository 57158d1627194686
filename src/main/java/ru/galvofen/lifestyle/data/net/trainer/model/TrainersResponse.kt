package ru.galvofen.lifestyle.data.net.trainer.model

import kotlinx.serialization.Serializable
import ru.galvofen.lifestyle.data.net.welbelia.model.WelbeLiaDto

/**
 * The body of GET trainers and trainers/liked: the trainers and the user's objectives.
 */
@Serializable
data class TrainersResponse(
    val trainers: List<TrainerDataDto>? = null,
    val objectives: List<WelbeLiaDto>? = null,
)
