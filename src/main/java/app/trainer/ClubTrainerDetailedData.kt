/*
 * Trainer record with its clubs, training categories and objectives; the categories property
 * fulfils HasCategories so shared code can read it.
 */
package app.trainer

import app.schedule2.UserShortObjective

data class ClubTrainerDetailedData(
    val id: TrainerId,
    val firstName: String,
    val lastName: String,
    val photo: String,
    val isMyTrainer: Boolean,
    val gender: String,
    val clubs: List<TrainerClubData>,
    val isFavorite: Boolean,
    override val categories: List<TrainingCategory>,
    val objectives: List<UserShortObjective>
) : HasCategories
