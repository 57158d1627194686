/*
 * Public UI event that carries the list of onboarding pages to show.
 */
package app.profile3

import events.UiEvent
import onboard.animation.OnboardPage

data class ShowLinkedAccountsOnboardEvent(
    val pages: List<OnboardPage>,
) : UiEvent
