/*
 * Sends a flush event to the app event source each time flushing is requested, passing each
 * request through a throttler created with 5000.
 */
package app.events3

import app.events.api.AppEventsFlusher
import app.events.model.AppEventsFlushEvent
import app.events5.AppEventSource
import app.utils.throttle.Throttler

class AppEventsTracker(
    private val appEvents: AppEventSource,
) : AppEventsFlusher {

    private val throttler = Throttler(5000L)

    override fun flushAppEvents() {
        throttler.throttle { appEvents.send(AppEventsFlushEvent) }
    }
}
