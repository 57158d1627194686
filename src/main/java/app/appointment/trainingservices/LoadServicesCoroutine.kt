/*
 * Collects service results for a source and turns each success into filter options, the actual
 * objective and mapped service lists, while failures go to showErrorWithDefaults; loading is
 * cleared once the flow completes.
 */
package app.appointment.trainingservices

import domain.service.ServicesParams2
import kotlinx.coroutines.flow.onCompletion
import servicemapping.mapToServiceModel
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesTabs
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi

internal suspend fun AppointmentTrainingServicesViewModel.loadServicesCoroutine(
    servicesSource: ServicesParams2,
    tabs: AppointmentTrainingServicesTabs,
) {
    // onCompletion runs on normal end, error or cancellation, so isLoading is cleared in each of
    // these cases.
    navigator(servicesSource)
        .onCompletion { updateState { it.copy(isLoading = false) } }
        .collect { result ->
            result.onSuccess { serviceList ->
                val selectedWelbeLia = serviceList.userObjectives
                    .find { it.isActual }
                    ?.let { ShortWelbeLiaDataUi(
                        id = it.uid,
                        name = it.name,
                        image = it.image,
                        color = it.color
                    ) }
                // The first objective marked isActual becomes the highlighted one, or null when
                // none is marked, while every objective still appears in the filter list.
                updateFilters(
                    tags = serviceList.tags,
                    isAllEmpty = serviceList.servicesList.isEmpty(),
                    includeObjectives = true,
                    actualWelbeLia = selectedWelbeLia,
                    userObjectives = serviceList.userObjectives
                        .map { ShortWelbeLiaDataUi(
                            id = it.uid,
                            name = it.name,
                            image = it.image,
                            color = it.color
                        ) }
                )
                // The GROUP tab check is passed to each mapping call; both lists start identical,
                // so filtering begins from the full set.
                val services = serviceList.servicesList.map { it.mapToServiceModel(tabs == AppointmentTrainingServicesTabs.GROUP) }
                updateState {
                    it.copy(
                        services = services,
                        filteredServices = services,
                        dorteNia = selectedWelbeLia
                    )
                }
            }
            result.onFailure { showErrorWithDefaults(it) }
        }
}
