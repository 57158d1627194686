/*
 * Broadcasts app events to every current collector through a shared flow.
 */
package app.events5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AppEventChannel : AppEventSource {
    /**
     * With no replay, only collectors present at emission receive an event. When slow collectors
     * fill the 10-slot buffer, the oldest buffered event is dropped.
     */
    private val events =
        MutableSharedFlow<AppEvent>(
            replay = 0,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override val flow: SharedFlow<AppEvent> = events.asSharedFlow()
    override fun send(event: AppEvent) {
        // tryEmit does not suspend, so send works from non-coroutine code, and DROP_OLDEST means
        // it does not fail.
        events.tryEmit(event)
    }
}
