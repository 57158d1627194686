/*
 * Returns a copy of the spa services state with isLoading set to false and every other field left
 * as it was.
 */
package app.appointment.spa

internal data object ClearErrorStateUpdate : (AppointmentSpaServicesState) -> AppointmentSpaServicesState {
    override fun invoke(state: AppointmentSpaServicesState): AppointmentSpaServicesState {
        return state.copy(isLoading = false)
    }
}
