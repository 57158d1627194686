/*
 * Drives the service-based trainer list on top of BaseTrainersViewModel, passing through the
 * loading, club, favourites, onboarding and filter dependencies. The appointment params arrive
 * through the assisted Factory. Their chain, club, service ids and direction seed the base's
 * trainer params, and a missing direction is treated as FITNESS for loading. Overrides build
 * TrainerPersonalitiesParams for a club and service list and map loaded data to TrainerDataUi.
 * They also open a chosen trainer by posting navigation to its details with the current club.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers.fromservice

import android.content.Context
import app.appointment.trainers.ToTrainerDetailsAction
import app.club.GetClubsUseCase
import mapping.toTrainerDataUi
import app.routing.NavigationRouter
import app.schedule.ObjectiveOnboardingShownReader
import app.schedule.ObjectiveOnboardingShownUpdater
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import schedule.filters.ScheduleFilterViewModel
import service.ServiceId
import trainer.favorite.AddTrainerToFavoritesUseCase
import trainer.favorite.GetTrainerPersonalitiesUseCase
import trainer.favorite.RemoveTrainerFromFavoritesUseCase
import trainers.BaseTrainersViewModel
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerParamsUi

/**
 * Only params is kept as a property, because openTrainer needs it later; the other dependencies go
 * straight to the base class.
 */
class AppointmentServiceTrainersViewModel @AssistedInject constructor(
    @Assisted private val params: AppointmentParamsUi,
    appContext: Context,
    getTrainerPersonalities: GetTrainerPersonalitiesUseCase,
    getClubs: GetClubsUseCase,
    addTrainerToFavorites: AddTrainerToFavoritesUseCase,
    removeTrainerFromFavorites: RemoveTrainerFromFavoritesUseCase,
    objectiveOnboardingShownReader: ObjectiveOnboardingShownReader,
    objectiveOnboardingShownUpdater: ObjectiveOnboardingShownUpdater,
    scheduleFilterViewModel: ScheduleFilterViewModel,
    private val analyticsSender: NavigationRouter
) : BaseTrainersViewModel<TrainerPersonalitiesParams, TrainerPersonalitiesDetailedData, GetTrainerPersonalitiesUseCase>(
    context = appContext,
    useCase = getTrainerPersonalities,
    getClubs = getClubs,
    addTrainerToFavorites = addTrainerToFavorites,
    removeTrainerFromFavorites = removeTrainerFromFavorites,
    objectiveOnboardingShownReader = objectiveOnboardingShownReader,
    objectiveOnboardingShownUpdater = objectiveOnboardingShownUpdater,
    filterDelegate = scheduleFilterViewModel,
    trainerParams = TrainerParamsUi(
        chainCode = params.chainCode,
        club = params.club,
        serviceIds = params.serviceIds,
        evdeTor = params.evdeTor ?: EvdeTor.FITNESS
    )
) {

    @AssistedFactory
    interface Factory {
        /**
         * Callers pass only the appointment params; dependency injection supplies every other
         * constructor argument.
         */
        fun create(params: AppointmentParamsUi): AppointmentServiceTrainersViewModel
    }

    override fun getAnalytics(): NavigationRouter =
        analyticsSender

    override fun openTrainer(trainer: TrainerDataUi) {
        // Replaces the club with the one selected at tap time, so details see the current club, or
        // null if none is selected.
        val params = params.copy(club = getClub())
        postNavigation(
            ToTrainerDetailsAction(
                trainerId = trainer.id,
                appointmentParams = params
            ),
            false
        )
    }

    /**
     * A null service list stays null and each id is wrapped, so ["a","b"] becomes [ServiceId("a"),
     * ServiceId("b")], while an empty list stays empty.
     */
    override fun buildLoadParams(
        clubId: String,
        serviceIds: List<String>?,
        evdeTor: EvdeTor
    ): TrainerPersonalitiesParams =
        TrainerPersonalitiesParams(
            clubId = clubId,
            evdeTor = evdeTor,
            serviceIds = serviceIds?.map { ServiceId(it) }
        )

    /**
     * Maps one to one, keeping order and size.
     */
    override fun buildTrainerList(trainers: List<TrainerPersonalitiesDetailedData>): List<TrainerDataUi> =
        trainers.map { it.toTrainerDataUi() }
}
