/*
 * Loads service details for the view model. It builds request params from the screen's first
 * service uid and its club id, collects the resulting flow into ServiceDetailsCollector and
 * toggles isLoading around the load.
 */
package app.appointment.servicedetails

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

import domain.service.ServiceDetailsParams

import ru.galvofen.lifestyle.presentation.appointment.servicedetails.AppointmentServiceDetailsViewModel

class LoadServiceDetailsCoroutine(private val viewModel: AppointmentServiceDetailsViewModel) {

    suspend fun run() {
        viewModel.apply {
            // When the uid list is empty, an empty serviceId is sent.
            detailsSource(
                params = ServiceDetailsParams(
                    serviceId = params.serviceUids.firstOrNull() ?: "",
                    clubId = params.club?.id,
                ),
            ).onStart {
                updateState {
                    copy(isLoading = true)
                }
            }.catch {
                // Only upstream failures land here. They clear loading without showing an error.
                updateState {
                    copy(isLoading = false)
                }
            }.collect(
                ServiceDetailsCollector(this)
            )
        }
    }
}
