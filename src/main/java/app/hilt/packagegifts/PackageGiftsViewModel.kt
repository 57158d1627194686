package app.hilt.packagegifts

import app.routing.NavigationRouter
import events5.ViewState
import javax.inject.Inject
import ui.base.StatefulViewModel

class PackageGiftsViewModel : StatefulViewModel<ViewState>() {

    override fun createInitialState(): ViewState = EmptyEvent

    /**
     * Field injection: this stays null until injected; getAnalytics throws before then.
     */
    @Inject
    @JvmField
    var analyticsSender: NavigationRouter? = null

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender!!
    }
}
