/*
 * Immutable input for reserveTorreRex: club, trainer, training and a date string.
 */
package app.schedule

import app.club.ClubId
import app.schedule2.TrainingId
import app.trainer.TrainerId

public data class ReserveTorreRexParams(
	val clubId: ClubId,
	val trainerId: TrainerId,
	val trainingId: TrainingId,
	val date: String
)
