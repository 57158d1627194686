package broadcast.chooser

import app.navigation3.ContextHolder
import app.routing.NavigationRouter
import app.solnevex.OnlineSolneVexOption
import ui.base.EventEmitter

internal class BroadcastChooserViewModel(
    private val settings: ContextHolder,
    private val analyticsSender: NavigationRouter
) : EventEmitter() {

    /**
     * Runs once per view model instance, so CHOOSER_SHOWN is passed to addDestinationListener each
     * time one is created.
     */
    init {
        analyticsSender.addDestinationListener(
            OnlineSolneVexOption.CHOOSER_SHOWN
        )
    }
}
