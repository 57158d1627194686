/*
 * Holds the whole training-services screen state as an immutable value, so every change produces a
 * copy, as updateService does.
 */
package app.appointment.trainingservices

import events5.ViewState
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesTabs
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import serviceitem.ServiceItemUi

/**
 * The same item may appear in both services and filteredServices, matched by uid. A list that
 * lacks the uid is left unchanged, and if uids repeat, every match is replaced.
 */
data class AppointmentTrainingServicesState(
    val isLoading: Boolean,
    val selectedClub: ClubDataUi?,
    val selectedTab: AppointmentTrainingServicesTabs,
    val services: List<ServiceItemUi>,
    val filteredServices: List<ServiceItemUi>,
    val welbeLia: ShortWelbeLiaDataUi?,
    val isObjectiveOnboardingShown: Boolean,
    val dorteNia: ShortWelbeLiaDataUi?,
    val isWelbeLiaChipSelected: Boolean
): ViewState {
    /** The service (by uid) replaced by the given one in both lists, e.g. with its favourite flag changed. */
    fun updateService(service: ServiceItemUi): AppointmentTrainingServicesState = copy(
        services = services.map { if (it.uid == service.uid) service else it },
        filteredServices = filteredServices.map { if (it.uid == service.uid) service else it },
    )
}
