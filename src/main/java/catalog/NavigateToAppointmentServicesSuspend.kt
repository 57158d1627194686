/*
 * Fetches the selected city through the view model's memberRepository and, only when one comes
 * back, posts navigation to the training or spa services flow picked by EvdeTor. The city code
 * goes into AppointmentServicesParamsUi along with fixed values.
 */
package catalog

import app.clubs.details2.ToAppointmentSpaServicesFlow
import app.clubs.details2.ToAppointmentTrainingServicesFlow
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.presentation.appointment.services.model.AppointmentServicesParamsUi

class NavigateToAppointmentServicesSuspend(
    private val viewModel: CatalogListViewModel,
    private val direction: EvdeTor
) {

    suspend fun navigate() {
        // runSuspended is called with Unit; if it returns null, no params are built and nothing is
        // posted.
        viewModel.memberRepository.runSuspended(Unit)?.let { cityData ->

            val serviceParams = AppointmentServicesParamsUi(cityData.code, null, true, true, false)
            // As an expression over an enum, this when must cover every EvdeTor, or it
            // won't compile.
            val flow = when(direction) {
                EvdeTor.FITNESS -> ToAppointmentTrainingServicesFlow(serviceParams)
                EvdeTor.SPA -> ToAppointmentSpaServicesFlow(serviceParams)
            }
            viewModel.postNavigation(flow, false)
        }
    }
}
