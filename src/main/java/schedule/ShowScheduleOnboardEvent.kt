/*
 * UI event that carries the onboarding pages for the schedule screen.
 */
package schedule

import onboard.animation.OnboardPage
import events.UiEvent

internal data class ShowScheduleOnboardEvent(
    val pages: List<OnboardPage>
) : UiEvent
