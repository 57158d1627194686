/*
 * Suspends on stateProvider.execute(true) and changes no view model state itself.
 */
package app.appointment.spa

import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel

internal suspend fun AppointmentSpaServicesViewModel.onObjectiveOnboardingShown() {
    stateProvider.execute(true)
}
