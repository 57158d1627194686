/*
 * Reads the saved onboarding flag by calling resourceProvider with Unit and stores it in
 * isObjectiveOnboardingShown.
 */
package app.appointment.trainingservices

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel

internal suspend fun AppointmentTrainingServicesViewModel.loadSavedDataCoroutine() {
    val isOnboardingSeen = resourceProvider.execute(Unit)
    updateState {
        it.copy(isObjectiveOnboardingShown = isOnboardingSeen)
    }
}
