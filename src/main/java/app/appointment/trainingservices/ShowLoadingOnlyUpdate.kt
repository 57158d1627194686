/*
 * Reducer that returns a copy with only the loading flag set.
 */
package app.appointment.trainingservices

internal object ShowLoadingOnlyUpdate : (AppointmentTrainingServicesState) -> AppointmentTrainingServicesState {
    override fun invoke(it: AppointmentTrainingServicesState) =
        it.copy(isLoading = true)
}
