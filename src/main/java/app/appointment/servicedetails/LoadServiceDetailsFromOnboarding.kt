/*
 * Loads service details for the screen's service ids and folds each emitted resource into
 * view-model state, showing an error on action failures.
 */
package app.appointment.servicedetails

import resource.Resource
import resource.asResource
import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel

internal suspend fun AppointmentServiceDetailsViewModel.loadServiceDetailsFromOnboarding() {
    pricesSource.getServiceDetails(
        serviceIds = params.serviceUids,
    ).asResource().collect { resource ->
        updateState { copy(isLoading = resource is Resource.Loading) }
        when (resource) {
            is Resource.Success -> {
                updateState(ServiceDetailsStateUpdater(resource))
                trackServiceView()
            }
            is Resource.ActionError ->
                showErrorWithDefaults(resource.error)
            else -> Unit
        }
    }
}
