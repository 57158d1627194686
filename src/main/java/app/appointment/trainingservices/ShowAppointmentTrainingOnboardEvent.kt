/*
 * UI event carrying the onboarding pages for the training-services screen.
 */
package app.appointment.trainingservices

import events.UiEvent
import onboard.animation.OnboardPage

data class ShowAppointmentTrainingOnboardEvent(
    val pages: List<OnboardPage>
) : UiEvent
