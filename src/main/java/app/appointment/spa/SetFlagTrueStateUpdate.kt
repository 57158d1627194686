/*
 * Returns a copy of the spa services state with isObjectiveOnboardingShown forced to true.
 */
package app.appointment.spa

internal data object SetFlagTrueStateUpdate : (AppointmentSpaServicesState) -> AppointmentSpaServicesState {
    override fun invoke(state: AppointmentSpaServicesState): AppointmentSpaServicesState {
        return state.copy(isObjectiveOnboardingShown = true)
    }
}
