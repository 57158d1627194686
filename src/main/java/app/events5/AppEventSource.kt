/*
 * A broadcast event stream: subscribers collect flow, and producers call send.
 */
package app.events5

import kotlinx.coroutines.flow.SharedFlow

interface AppEventSource {
    val flow: SharedFlow<AppEvent>
    fun send(event: AppEvent)
}
