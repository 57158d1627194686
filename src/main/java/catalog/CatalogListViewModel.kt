/*
 * Holds a navigation-only view state that starts at EmptyNavigation, and turns each
 * OpenUserActivities app event into a posted ToUserActivitiesFlow. memberRepository is public so
 * that the Navigate*Suspend helpers can read the selected city through it.
 */
package catalog

import home.ToUserActivitiesFlow
import activities.OpenUserActivities
import app.events5.AppEventSource
import app.events5.observeAppEvents
import app.routing.NavigationRouter
import ui.base.StatefulViewModel
import events5.ViewState

class CatalogListViewModel(
    val memberRepository: GetSelectedCityUseCase,
    private val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ViewState>() {

    override fun createInitialState(): ViewState = EmptyNavigation

    override fun getAnalytics(): NavigationRouter = analyticsSender

    init {
        // Any event other than OpenUserActivities matches no branch and is ignored; the event's
        // two flags are passed straight into the flow.
        observeAppEvents(this, appEvents) { event ->
            when (event) {
                is OpenUserActivities -> postNavigation(ToUserActivitiesFlow(event.isFirst, event.isSecond), false)
            }
        }
    }
}
