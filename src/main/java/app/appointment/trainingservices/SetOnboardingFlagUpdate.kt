/*
 * Reducer marking the objective onboarding as shown in the training services state.
 */
package app.appointment.trainingservices

internal object SetOnboardingFlagUpdate : (AppointmentTrainingServicesState) -> AppointmentTrainingServicesState {
    override fun invoke(it: AppointmentTrainingServicesState): AppointmentTrainingServicesState =
        it.copy(isObjectiveOnboardingShown = true)
}
