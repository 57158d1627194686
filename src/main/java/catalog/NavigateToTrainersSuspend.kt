/*
 * Posts navigation to the trainers flow for the given EvdeTor, marking TRAINERS as the parent
 * screen and passing the selected city's code.
 */
package catalog

import app.clubs.details2.ToTrainersFlow
import ru.galvofen.lifestyle.domain.service.model.EvdeTor
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi

class NavigateToTrainersSuspend(
    private val viewModel: CatalogListViewModel,
    private val direction: EvdeTor
) {

    suspend fun navigate() {
        // Unlike the services navigation, a null city does not stop navigation; the code is passed
        // as null instead.
        val cityData = viewModel.memberRepository.runSuspended(Unit)

        val params = AppointmentParamsUi(
            AppointmentParentScreen.TRAINERS,
            direction,
            cityData?.code
        )

        viewModel.postNavigation(ToTrainersFlow(params), false)
    }
}
