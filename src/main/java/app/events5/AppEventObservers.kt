package app.events5

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lifecycle.repeat.U_2

fun U_2.observe(
    appEvents: AppEventSource,
    observer: (AppEvent) -> Unit
) {
    // Each call starts another collector, so repeated calls deliver every event repeatedly.
    appEvents.flow.onEach(observer).launchIn(Bb.a_2.o(this))
}
