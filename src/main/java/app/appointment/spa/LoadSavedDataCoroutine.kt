/*
 * Reads the saved onboarding flag by calling appointmentSource with Unit and copies it into
 * isObjectiveOnboardingShown.
 */
package app.appointment.spa

import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel

internal suspend fun AppointmentSpaServicesViewModel.loadSavedData() {
    val isObjectiveOnboardingShown = appointmentSource(Unit)
    updateState { state ->
        state.copy(isObjectiveOnboardingShown = isObjectiveOnboardingShown)
    }
}
