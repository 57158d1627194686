package app.events5

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

fun ViewModel.observe(
    appEvents: AppEventSource,
    observer: (AppEvent) -> Unit
) {
    // Collection runs in viewModelScope and stops when the ViewModel is cleared. The observer sees
    // only events sent after this call.
    appEvents.flow.onEach(observer).launchIn(this.viewModelScope)
}
