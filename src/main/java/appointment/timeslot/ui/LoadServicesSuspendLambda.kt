/*
 * Collects the services flow for these params through a ServicesCollector; an upstream exception
 * only clears the services' loading flag.
 */
package appointment.timeslot.ui

import app.trainer.TrainerServicesParams
import kotlinx.coroutines.flow.catch
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel

suspend fun AppointmentTimeSlotsViewModel.loadServices(
    params: TrainerServicesParams
) {
    slotsRepository(params)
        .catch {
            updateState {
                copy(isServicesLoading = false)
            }
        }
        .collect(ServicesCollector(this))
}
