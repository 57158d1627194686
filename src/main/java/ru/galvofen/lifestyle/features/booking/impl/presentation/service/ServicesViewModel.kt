/*
 * Holds the state behind the services bottom sheet and turns user actions into analytics events,
 * state updates and app-wide events. The initial state is built from ServicesParams with two
 * filter chips, the default one selected. Selecting a service emits a BookingSelection event and
 * then calls postBack inside a coroutine. Opening a service's details instead posts a catalog
 * navigation event carrying the current gymId.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.service

import app.analytics.events.ActivityFilterSelectedEvent
import app.analytics.events.ServiceBottomSheetEvent
import analytics.ServiceClickEvent
import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.events5.AppEventSource
import app.booking.BookingSelection
import app.events5.emit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation2.GlobalNavigation
import app.navigation2.GlobalNavigationEvent
import app.resources3.StringIds
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.EvdeTor
import ru.galvofen.lifestyle.features.booking.impl.presentation.service.params.ServicesParams
import ru.galvofen.lifestyle.ui.view.ChipData as ChipDataUi
import servicestate.ServicesUiState
import util.toUidList

class ServicesViewModel(
    private val params: ServicesParams,
    private val appEvents: AppEventSource,
    val analyticsSender: NavigationRouter,
    private val globalNavigation: GlobalNavigation,
) : StatefulViewModel<ServicesUiState>() {
    /**
     * Tracks the coroutine started by selectService, so that a second tap can cancel a first one
     * that has not yet finished emitting or calling postBack.
     */
    var searchJob: Job? = null

    override fun getAnalytics(): NavigationRouter = analyticsSender

    /**
     * Sent once for each view model instance, when it is constructed.
     */
    init {
        analyticsSender.addDestinationListener(ServiceBottomSheetEvent)
    }

    override fun createInitialState(): ServicesUiState {
        val all = ChipDataUi.ResIdData(StringIds.objectives_user_objective, "0", false)
        val default = ChipDataUi.ResIdData(StringIds.objectives_filter_default, "-1", true)
        val filters =
            listOf<ChipDataUi>(
                default,
                all,
            )
        // selectedFilter is the first chip with isSelected true, which here is the default chip;
        // first would throw if no chip were marked selected.
        return ServicesUiState(
            filters = filters,
            selectedFilter = filters.first { it.isSelected },
            services = params.services,
            gymId = params.gymId,
            showDorteNiaTitle = params.services.any { it.actual },
            dorteNiaName = params.dorteNiaName,
            isFiltersVisible = params.services.isNotEmpty(),
        )
    }

    fun onFilterClicked(chip: ChipDataUi) {
        analyticsSender.addDestinationListener(
            ActivityFilterSelectedEvent(
                chip.label,
            ),
        )
        // Only selectedFilter changes here; the services list in state is left as it was.
        updateState {
            copy(selectedFilter = chip)
        }
    }

    fun selectService(id: String) {
        analyticsSender.addDestinationListener(ServiceClickEvent)
        searchJob?.cancel()
        updateState {
            copy(dorteNiaName = id)
        }
        searchJob =
            viewModelScope.launch {
                // emit runs in viewModelScope, and postBack runs only after emit returns, so
                // cancelling the job first can skip both steps.
                appEvents.emit(BookingSelection.ServiceSelected(serviceId = id))
                postBack()
            }
    }

    fun selectServiceFromList(
        id: String,
        name: String,
    ) {
        // Posts navigation directly without touching state, converting the single id with
        // toUidList and reading gymId from the current state.
        globalNavigation.postEvent(
            GlobalNavigationEvent.CatalogEvent.CatalogService(
                serviceIds = id.toUidList(),
                gymId = state.gymId,
                sportType = EvdeTor.FITNESS,
                activityTitle = name,
                isRent = false,
                parentScreen = AppointmentParentScreen.BOOKING_SERVICE,
            ),
        )
    }

    /**
     * Lets callers supply the ServicesParams when they create the view model.
     */
    fun interface Factory {
        fun create(params: ServicesParams): ServicesViewModel
    }
}
