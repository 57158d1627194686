/*
 * View model whose state is always EmptyState. Its only behaviour here is to send
 * PartnerClubCardOnboardingScreenEvent through the injected AnalyticsSender when onStart runs.
 */
package app.tinkoff

import analytics.AnalyticsSender
import app.analytics.events3.PartnerClubCardOnboardingScreenEvent
import app.navigation.ClubDetailsNavigator
import ui.base.StatefulViewModel

class TinkoffConditionsViewModel(
    val navigator: ClubDetailsNavigator,
    val analyticsSender: AnalyticsSender
) : StatefulViewModel<EmptyState>() {

    override fun createInitialState(): EmptyState = EmptyState

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    override fun onStart() {
        // The event is sent each time onStart is called.
        analyticsSender.sendEvent(PartnerClubCardOnboardingScreenEvent.instance)
    }
}
