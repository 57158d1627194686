/*
 * Backs a screen for filtering by services: it loads services for the given params, keeps a full
 * list and a search-filtered list in PrivaTorState, and posts the selected uids and names on the
 * event bus. Any step that changes services, the search value or the selection then calls
 * filterServices, so the shown list is rebuilt from the current state.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.privator

import androidx.lifecycle.viewModelScope
import ui.base.StatefulViewModel
import app.privator.PrivaTorState
import app.privator.ClearSearchReducer
import app.privator.ResetSelectionReducer
import app.privator.SelectedServicesChanged
import com.google.android.gms.internal.measurement.M_2
import kotlinx.coroutines.launch
import app.routing.NavigationRouter
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams

@Suppress("ConstructorParameterNaming")
class PrivaTorViewModel constructor(
    val params: PrivaTorParams,
    private val eventTracker: M_2,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<PrivaTorState>() {

    init {
        // Fills both lists with the same result, so every service is shown before any search.
        viewModelScope.launch {
            val services = eventTracker.getServices(params)
            updateState { copy(services = services, filteredServices = services) }
        }
    }

    override fun createInitialState(): PrivaTorState {
        return PrivaTorState(
            searchValue = "",
            services = listOf(),
            filteredServices = listOf(),
            isLoading = false
        )
    }

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    interface Factory {
        fun create(params: PrivaTorParams): PrivaTorViewModel
    }

    override fun onStop() {
        viewModelScope.launch {
            // Reloads but keeps the current instance for each matching uid, so selections survive;
            // uids missing from the reload are dropped.
            val services = eventTracker.getServices(params).map { loaded -> state.services.find { it.uid == loaded.uid } ?: loaded }
            updateState { copy(services = services) }
            // The reload above leaves filteredServices untouched, so it is rebuilt here.
            filterServices()
        }
    }

    // Matches service names against the search value, ignoring whitespace and case
    fun filterServices() {
        // For example, search "hair cut" becomes "haircut" and matches "Hair Cut Pro". An empty
        // search matches every name.
        val searchValue = state.searchValue.filterNot { it.isWhitespace() }
        val filteredServices = state.services.filter { it.name.filterNot { it.isWhitespace() }.contains(searchValue, ignoreCase = true) }
        updateState { copy(filteredServices = filteredServices) }
    }

    /** The view model's event bus under the name the screen posts to. */
    val events get() = eventBus

    fun onSearchClick() {
        analyticsSender.navigate("FilterByServicesSearchClicked")
    }

    fun clearSearchValue() {
        // The reducer changes the state first, and filterServices then reads that new state.
        updateState(ClearSearchReducer)
        filterServices()
    }

    fun clearSelectedServices() {
        updateState(ResetSelectionReducer)
        filterServices()
    }

    /** The selection changed on the screen: the shown list follows it. */
    fun onServicesChanged() {
        filterServices()
    }

    /** Hands the chosen services back to the screen that opened the filter. */
    fun handleChooseServicesClick() {
        // Reads the full list, not the filtered one, so selected services hidden by the search are
        // still sent.
        val selected = state.services.filter { it.isSelected }
        eventBus.post(SelectedServicesChanged(selected.map { it.uid }, selected.map { it.name }))
    }
}
