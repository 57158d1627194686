package app.events5

import androidx.lifecycle.ViewModel

// The names under which the view models observe the app events: both run observe.

fun ViewModel.observeAppEvents(appEvents: AppEventSource, observer: (AppEvent) -> Unit) =
    observe(appEvents, observer)

@JvmName("observeAppEventsOf")
fun observeAppEvents(viewModel: ViewModel, appEvents: AppEventSource, observer: (AppEvent) -> Unit) =
    viewModel.observe(appEvents, observer)
