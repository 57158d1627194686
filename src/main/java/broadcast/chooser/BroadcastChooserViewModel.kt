package broadcast.chooser

import app.navigation3.ContextHolder
import app.routing.NavigationRouter
import app.solnevex.OnlineSolneVexOption
import ui.base.EventEmitter
import events.UiEvent
import events5.NavigationEvent
import events5.OpenLinkEvent

class BroadcastChooserViewModel(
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

    /** The analytics sender under the name the chooser sheet reads. */
    val analyticsTracker: NavigationRouter get() = analyticsSender

    /** The application context the sheet asks whether a source's app is installed. */
    val appChecker: ContextHolder get() = settings

    /** The sheet's event stream. */
    val events get() = eventBus

    fun sendEvent(event: UiEvent) = eventBus.send(event)

    /** Closes the chooser. */
    fun close(rootGraph: Boolean) = eventBus.send(NavigationEvent.NavigateUp(rootGraph))

    /** Opens the broadcast's page in the app's web view and closes the chooser. */
    fun openUrl(url: String) {
        eventBus.send(OpenLinkEvent(url, isCloseButton = true))
        close(false)
    }
}
