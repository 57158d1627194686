package app.navigation2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun ViewModel.observe(
    globalNavigation: GlobalNavigation,
    onEvent: (GlobalNavigationEvent) -> Unit
) {
    // getEvents emits the list as it was before handled events were dropped, so those are skipped
    // here; observeEvent marks each event handled, so a later post does not replay it.
    globalNavigation
        .getEvents()
        .onEach { event ->
            if (!event.handled) observeEvent(onEvent, event)
        }
        .launchIn(this.viewModelScope)
}

/**
 * This waits 100 ms first. The event is marked handled only if onEvent returns without throwing.
 */
private suspend fun observeEvent(
    onEvent: (GlobalNavigationEvent) -> Unit,
    it: GlobalNavigationEvent,
    markHandled: Boolean = true
) {
    delay(100)
    onEvent(it)
    if (markHandled) it.handled = true
}
