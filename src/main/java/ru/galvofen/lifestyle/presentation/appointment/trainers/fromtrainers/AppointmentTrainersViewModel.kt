/*
 * Supplies the trainer list for appointment booking on top of the shared trainers view model. It
 * turns the assisted appointment params into trainer params for the base class, and null evdeTor
 * defaults to FITNESS there. It then implements the base hooks that build load params and map
 * loaded items to UI models. When a trainer is picked, it first sends an analytics event and then
 * posts navigation to trainer details. It carries the original params forward with the club
 * replaced by the current one.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers

import app.analytics.events2.GenericEvent
import android.content.Context
import app.appointment.trainers.ToTrainerDetailsAction
import app.club.GetClubsUseCase
import app.schedule.ObjectiveOnboardingShownReader
import app.schedule.ObjectiveOnboardingShownUpdater
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import mapping.toTrainerDataUi
import schedule.filters.ScheduleFilterViewModel
import trainer.favorite.AddTrainerToFavoritesUseCase
import trainer.favorite.GetTrainerPersonalitiesUseCase
import trainer.favorite.RemoveTrainerFromFavoritesUseCase
import app.trainer.TrainerPersonalitiesDetailedData
import app.trainer.TrainerPersonalitiesParams
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.TrainerParamsUi
import service.ServiceId
import trainers.BaseTrainersViewModel

/**
 * params is kept as a property because openTrainer copies it later; the other dependencies only
 * pass through to the base class.
 */
class AppointmentTrainersViewModel @AssistedInject constructor(
    @Assisted private val params: AppointmentParamsUi,
    @ApplicationContext appContext: Context,
    getTrainerPersonalities: GetTrainerPersonalitiesUseCase,
    getClubs: GetClubsUseCase,
    addTrainerToFavorites: AddTrainerToFavoritesUseCase,
    removeTrainerFromFavorites: RemoveTrainerFromFavoritesUseCase,
    objectiveOnboardingShownReader: ObjectiveOnboardingShownReader,
    objectiveOnboardingShownUpdater: ObjectiveOnboardingShownUpdater,
    filterViewModel: ScheduleFilterViewModel,
    private val analyticsSender: NavigationRouter,
) : BaseTrainersViewModel<TrainerPersonalitiesParams, TrainerPersonalitiesDetailedData, GetTrainerPersonalitiesUseCase>(
    context = appContext,
    trainerParams = TrainerParamsUi(
        chainCode = params.chainCode,
        club = params.club,
        serviceIds = params.serviceIds,
        evdeTor = params.evdeTor ?: EvdeTor.FITNESS,
    ),
    useCase = getTrainerPersonalities,
    getClubs = getClubs,
    addTrainerToFavorites = addTrainerToFavorites,
    removeTrainerFromFavorites = removeTrainerFromFavorites,
    objectiveOnboardingShownReader = objectiveOnboardingShownReader,
    objectiveOnboardingShownUpdater = objectiveOnboardingShownUpdater,
    filterDelegate = filterViewModel,
) {

    override fun getAnalytics() = analyticsSender

    /**
     * Each id string becomes a ServiceId, so ["a", "b"] gives [ServiceId("a"), ServiceId("b")]. A
     * null list stays null rather than becoming empty, and an empty list stays empty.
     */
    override fun buildLoadParams(clubId: String, list: List<String>?, evdeTor: EvdeTor) =
        TrainerPersonalitiesParams(
            clubId = clubId,
            evdeTor = evdeTor,
            serviceIds = list?.map(::ServiceId),
        )

    // Every loaded item is expected to carry the detailed personalities data.
    override fun buildTrainerList(trainers: List<TrainerPersonalitiesDetailedData>) = trainers.map {
        // One UI item per loaded item, in the same order.
        it.toTrainerDataUi()
    }

    override fun openTrainer(trainer: TrainerDataUi) {
        // services is passed as the trainer's collection as it stands, not joined into a string.
        val properties = mapOf(
            "specialist_name" to trainer.getFullName(),
            "services_types" to trainer.services,
            "specialist_id" to trainer.id
        )
        val event = GenericEvent("SpecialistSelectedForBooking", properties)
        // The event is handed to the injected sender before navigation is posted, so it is
        // recorded even if the navigation is never consumed.
        analyticsSender.addDestinationListener(event)
        // Only the club is replaced, with the one selected now; chainCode, serviceIds, evdeTor and
        // the rest of params carry over unchanged.
        postNavigation(
            ToTrainerDetailsAction(
                trainerId = trainer.id,
                appointmentParams = params.copy(club = getClub())
            ),
            false
        )
    }

    /**
     * Dagger generates this factory: the caller supplies only the appointment params, and every
     * other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: AppointmentParamsUi): AppointmentTrainersViewModel
    }
}
