/*
 * State reducer that returns a copy with the loading flag cleared.
 */
package app.appointment.trainingservices

internal object ClearStateUpdate : (AppointmentTrainingServicesState) -> AppointmentTrainingServicesState {
    override fun invoke(it: AppointmentTrainingServicesState) =
        it.copy(isLoading = false)
}
