/*
 * A UI event that carries the list of onboarding pages to show.
 */
package app.appointment.spa

import events.UiEvent
import onboard.animation.OnboardPage

data class ShowAppointmentSpaOnboardEvent(
    val pages: List<OnboardPage>
) : UiEvent
