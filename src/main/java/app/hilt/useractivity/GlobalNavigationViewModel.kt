package app.hilt.useractivity

import app.navigation2.GlobalNavigation
import app.navigation2.NavigationModule
import app.navigation2.observe
import ui.base.EventEmitter

/** A GlobalNavigation repeater   */
class GlobalNavigationViewModel(
    private val globalNavigation: GlobalNavigation
) : EventEmitter() {

    init {
        // Post an event on every GlobalNavigation emission
        observe(globalNavigation) {
            // The emitted value is discarded; every emission posts the same NavigationModule
            // event.
            postEvent(NavigationModule)
        }
    }
}
