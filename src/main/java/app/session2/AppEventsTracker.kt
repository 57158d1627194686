package app.session2

import app.events4.LogoutEvent
import app.events5.AppEventSource
import user.source.LogoutNotifier
import throttling.Debouncer

class AppEventsTracker(private val appEvents: AppEventSource) : LogoutNotifier {

    /**
     * The debouncer is built with 3 * 1000L = 3000. Every notifyLogout call shares this one
     * instance.
     */
    private val debouncer = Debouncer(3 * 1000L)

    override fun notifyLogout() {
        debouncer { appEvents.send(LogoutEvent) }
    }

}
