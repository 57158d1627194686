package ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers

import app.analytics.events2.GenericEvent
import android.content.Context
import appointment.trainers.AppointmentTrainersToTrainerDetailsAction
import config.ConfigSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import app.core.DataMapper
import app.core.ReportSerializer
import app.core.SessionsRemoteSource
import documents.DocumentsProvider
import filter.FilterViewModel
import app.worldclass.documents.ModelMapper
import mapping.toTrainerDataUi
import onboarding.OnboardingUpdater
import personalities.TrainerPersonalitiesData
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
 * Params are supplied by the assisted factory at creation. The trainer query is built from them,
 * and a missing service direction is treated as FITNESS.
 */
class AppointmentTrainersViewModel @AssistedInject constructor(
    @Assisted private val params: AppointmentParamsUi,
    @ApplicationContext appContext: Context,
    dataMapper: DataMapper,
    reportSerializer: ReportSerializer,
    configSource: ConfigSource,
    onboardingUpdater: OnboardingUpdater,
    modelMapper: ModelMapper,
    sessionsRemoteSource: SessionsRemoteSource,
    documentsProvider: DocumentsProvider,
    filterViewModel: FilterViewModel,
    private val analyticsSender: NavigationRouter,
) : BaseTrainersViewModel<TrainerPersonalitiesParams, TrainerPersonalitiesDetailedData, Any>(
    appContext = appContext,
    trainerParams = TrainerParamsUi(
        chainId = params.chainCode,
        club = params.club,
        servicesInCategoryIds = params.serviceIds,
        evdeTor = params.evdeTor ?: EvdeTor.FITNESS,
    ),
    dataMapper = dataMapper,
    reportSerializer = reportSerializer,
    configSource = configSource,
    onboardingUpdater = onboardingUpdater,
    modelMapper = modelMapper,
    sessionsRemoteSource = sessionsRemoteSource,
    documentsProvider = documentsProvider,
    filterViewModel = filterViewModel,
) {

    override fun getAnalyticsSender() = analyticsSender

    /**
     * A null service list leaves servicesId null. Each id string is wrapped in ServiceId, so an
     * empty list stays empty.
     */
    override fun buildLoadParams(clubId: String, list: List<String>?, evdeTor: EvdeTor) =
        TrainerPersonalitiesParams(
            clubId = clubId,
            evdeTor = evdeTor,
            servicesId = list?.map(::ServiceId),
        )

    // Every loaded item is expected to carry the detailed personalities data.
    override fun buildTrainerList(trainers: List<TrainerPersonalitiesData?>) = trainers.map {
        (it as TrainerPersonalitiesDetailedData).toTrainerDataUi()
    }

    /**
     * Sends the selection analytics event before navigating. services_types carries the trainer's
     * services unchanged.
     */
    override fun openTrainer(trainer: TrainerDataUi) {
        val properties = mapOf(
            "specialist_name" to trainer.getFullName(),
            "services_types" to trainer.services,
            "specialist_id" to trainer.id
        )
        val event = GenericEvent("SpecialistSelectedForBooking", properties)
        analyticsSender.addDestinationListener(event)
        // The club comes from getClub() rather than the original params, so a club chosen on this
        // screen reaches the details screen.
        postNavigation(
            AppointmentTrainersToTrainerDetailsAction(
                trainerId = trainer.id,
                params = params.copy(club = getClub())
            ),
            false
        )
    }

    /**
     * Params are not part of the injection graph, so instances are built through create with the
     * caller's AppointmentParamsUi.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: AppointmentParamsUi): AppointmentTrainersViewModel
    }
}
