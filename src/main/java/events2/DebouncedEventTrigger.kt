/*
 * Each dispatch hands sending of AppEventsSource to the same Debouncer instance, created once with
 * 3000L, instead of sending directly.
 */
package events2

import app.events.AppEventsSource
import app.events5.AppEventSource
import throttling.Debouncer
import trigger.EventTrigger

internal class DebouncedEventTrigger(
    private val appEvents: AppEventSource
) : EventTrigger {
    private val debouncer = Debouncer(3000L)

    override fun dispatch() {
        debouncer.debounce {
            appEvents.send(AppEventsSource)
        }
    }
}
