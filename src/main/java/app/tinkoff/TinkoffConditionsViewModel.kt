package app.tinkoff

import analytics.AnalyticsSender
import app.analytics.events3.PartnerClubCardOnboardingScreenEvent
import app.routing.NavigationRouter
import events5.ViewState
import ui.base.StatefulViewModel

class TinkoffConditionsViewModel(
    val navigator: NavigationRouter,
    val analyticsSender: AnalyticsSender
) : StatefulViewModel<ViewState>() {

    override fun createInitialState(): ViewState = EmptyState

    override fun getAnalytics(): AnalyticsSender = analyticsSender

    /**
     * The screen event is sent from onStart, so it is sent again each time onStart runs.
     */
    override fun onStart() {
        analyticsSender.sendEvent(PartnerClubCardOnboardingScreenEvent.instance)
    }
}
