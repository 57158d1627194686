package app.schedule

import app.schedule2.Trainer
import flow.FlowUseCase

/**
 * UseCase получения списка тренеров из выбранных клубов.
 */
interface GetTrainersFromSelectedClubsUseCase : FlowUseCase<Unit, List<Trainer>>
