/*
 * Holds the state of the service-entry sheet and turns a tapped entry into a delayed selection
 * event. It starts from the entries and selected id passed in params and sends analytics when it
 * is created. On each tap it marks the entry selected at once, then sends ServiceEntrySelected
 * through appEvents after 300 ms.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.entries

import app.routing.NavigationRouter as AnalyticsSender
import androidx.lifecycle.viewModelScope
import app.events5.AppEventSource as AppEvents
import app.booking.BookingSelection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.booking.entries.ServiceEntryItem
import booking.state.ServiceEntriesState
import app.analytics.events.DurationBottomSheetEvent
import app.analytics.events.DurationSelectedEvent
import app.analytics.events.PreBookingEmptyBottomSheetEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.booking.impl.presentation.entries.model.ServiceEntriesParams
import ui.base.StatefulViewModel

class ServiceEntriesViewModel @AssistedInject constructor(
    @Assisted private val params: ServiceEntriesParams,
    private val appEvents: AppEvents,
    private val analyticsSender: AnalyticsSender,
) : StatefulViewModel<ServiceEntriesState>() {

    /**
     * An empty entry list first sends the empty-sheet event; DurationBottomSheetEvent is sent in
     * both cases.
     */
    init {
        if (params.entries.isEmpty()) {
            analyticsSender.send(
                PreBookingEmptyBottomSheetEvent(
                    emptyBottomSheet = "duration",
                ),
            )
        }
        analyticsSender.send(DurationBottomSheetEvent)
    }

    /**
     * Holds the pending delayed send, so a later tap can cancel it.
     */
    private var loadJob: Job? = null

    @AssistedFactory
    interface Factory {

        fun create(params: ServiceEntriesParams): ServiceEntriesViewModel
    }

    override fun createInitialState(): ServiceEntriesState {
        return ServiceEntriesState(
            params.entries,
            params.selectedServiceEntryId,
        )
    }

    override fun getAnalytics(): AnalyticsSender {
        return analyticsSender
    }

    fun onServiceEntryClick(entry: ServiceEntryItem.ServiceEntry) {
        analyticsSender.send(DurationSelectedEvent)
        // Cancels any pending send, so only the last of several quick taps is sent. For example,
        // tapping A and then B within 300 ms sends only B.
        loadJob?.cancel()
        updateState {
            it.copy(selectedServiceEntryId = entry.uid)
        }
        loadJob = viewModelScope.launch {
            // The new selection stays in state for 300 ms before the event goes out.
            delay(300)
            appEvents.send(BookingSelection.ServiceEntrySelected(entry.serviceId, entry.uid))
        }
    }
}
