/*
 * Holds one trainer's profile details, and exposes its training categories through the
 * HasCategories contract by overriding categories.
 */
package app.trainer

import app.schedule2.UserShortObjective

data class TrainerPersonalitiesDetailedData(
    val uid:TrainerId,
    val photo:String,
    val firstName:String,
    val lastName:String,
    val clubs: List<TrainerClubData>,
    val isFavorite: Boolean,
    override val categories: List<TrainingCategory>,
    val objectives: List<UserShortObjective>,
) : HasCategories
