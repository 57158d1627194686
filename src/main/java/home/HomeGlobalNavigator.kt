package home

import app.navigation2.GlobalNavigation
import app.navigation2.NavigationModule
import app.navigation2.observe
import ui.base.EventEmitter

/**
 * The payload of a global navigation event is not used. Every emission posts the same
 * NavigationModule.
 */
class HomeGlobalNavigator(
    private val globalNavigation: GlobalNavigation
) : EventEmitter() {

    init {
        // Every global navigation event is forwarded as a navigation event of this screen
        observe(globalNavigation) {
            postEvent(NavigationModule)
        }
    }
}
