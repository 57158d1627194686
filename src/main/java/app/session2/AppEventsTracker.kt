package app.session2

import ac.ForceUpdateNotifier
import ac.MaintenanceNotifier
import app.events.AppEventsSource
import app.events4.LogoutEvent
import di.bindings.SingletonBinding
import app.events5.AppEventSource
import user.source.LogoutNotifier
import throttling.Debouncer

class AppEventsTracker(private val appEvents: AppEventSource) : LogoutNotifier, ForceUpdateNotifier, MaintenanceNotifier {

    /**
     * The debouncer is built with 3 * 1000L = 3000. Every notifyLogout call shares this one
     * instance.
     */
    private val debouncer = Debouncer(3 * 1000L)

    override fun notifyLogout() {
        debouncer { appEvents.send(LogoutEvent) }
    }


    // 428 from the backend: MainEventHandler opens the forced update screen.
    override fun notifyForceUpdate() {
        appEvents.send(AppEventsSource)
    }

    // 427 from the backend: MainEventHandler opens the maintenance screen.
    override fun notifyMaintenance() {
        appEvents.send(SingletonBinding)
    }
}
