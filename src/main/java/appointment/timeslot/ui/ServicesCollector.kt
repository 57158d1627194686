/*
 * Turns each emitted services Result into screen state. It ends loading on either outcome. On
 * success it maps domain services to UI models, stores them and selects the first one; on failure
 * it hands the error to the view model's default error display.
 */
package appointment.timeslot.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.presentation.appointment.timeslot.AppointmentTimeSlotsViewModel
import app.trainer.TrainerServicesDataDomain
import timeslots.AppointmentServiceDataUi

class ServicesCollector(
    private val viewModel: AppointmentTimeSlotsViewModel
) : FlowCollector<Result<List<TrainerServicesDataDomain>>> {

    override suspend fun emit(value: Result<List<TrainerServicesDataDomain>>) {
        // Either result ends the services' loading.
        viewModel.updateState { copy(isServicesLoading = false) }

        value.onSuccess { services ->
            val servicesUi = services.map { s ->
                AppointmentServiceDataUi(
                    id = s.uid.value,
                    name = s.name,
                    price = s.price,
                    duration = s.duration,
                    evdeTor = s.evdeTor
                )
            }

            viewModel.updateState {
                copy(services = servicesUi)
            }

            // For an empty list, selectService is not called, so no service gets selected here.
            servicesUi.firstOrNull()?.let { firstService ->
                viewModel.selectService(firstService)
            }
        }

        value.onFailure(viewModel::showErrorWithDefaults)
    }
}
