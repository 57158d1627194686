/*
 * Records that the objective onboarding was shown by casting userInteractor to
 * ObjectiveOnboardingShownUpdater and executing it with true.
 */
package app.appointment.trainingservices

import app.schedule.ObjectiveOnboardingShownUpdater
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel

internal suspend fun AppointmentTrainingServicesViewModel.onboardingShownCoroutine() {
    (userInteractor as ObjectiveOnboardingShownUpdater).execute(true)
}
