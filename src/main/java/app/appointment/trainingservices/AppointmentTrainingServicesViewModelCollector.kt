/*
 * Collects the view model's groupNavigator flow and calls onStop for each non-failed result,
 * suspending until that flow completes.
 */
package app.appointment.trainingservices

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel

class AppointmentTrainingServicesViewModelCollector(
    private val viewModel: AppointmentTrainingServicesViewModel
) {
    suspend fun collectWelbeLia() {
        viewModel.groupNavigator.invoke(Unit).collect { result ->
            if (result.isFailure == false) {
                viewModel.onStop()
            }
        }
    }
}
