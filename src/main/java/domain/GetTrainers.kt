package domain

import app.schedule.GetTrainersFromSelectedClubsUseCase
import app.schedule2.Trainer
import kotlinx.coroutines.flow.Flow
import useractivity2.GetTrainersUseCase

/**
 * The trainers source of the trainers filter (ChangeTrainersViewModel): the schedule's filter
 * lists the trainers of the selected clubs, the activity history's filter the trainers of the
 * user's activities.
 */
class GetTrainers(
    private val trainersOfActivities: GetTrainersUseCase,
    private val trainersFromSelectedClubs: GetTrainersFromSelectedClubsUseCase
) {

    fun fromSelectedClubs(): Flow<Result<List<Trainer>>> = trainersFromSelectedClubs(Unit)

    fun ofActivities(): Flow<Result<List<Trainer>>> = trainersOfActivities(Unit)
}
