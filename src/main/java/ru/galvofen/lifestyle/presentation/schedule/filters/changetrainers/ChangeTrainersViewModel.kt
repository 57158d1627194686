/*
 * Keeps the state of a screen where the user searches a trainer list and picks trainers, reading
 * and changing it through StatefulViewModel's state and updateState. A coroutine built from
 * GetTrainersFromSelectedClubCoroutine is launched at construction and again on each onStop. A
 * search change, a clear or a selection reset first updates the state and then reruns
 * applySearchFilter, so the filter always reads the new state. applyChanges posts the chosen
 * trainers on eventBus.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.changetrainers

import app.routing.NavigationRouter
import androidx.lifecycle.viewModelScope
import jm.ChangeTrainersState
import jm.ClearSearchReducer
import jm.ResetTrainersSelectionReducer
import jm.SelectedTrainersChanged
import jm.GetTrainersFromSelectedClubCoroutine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.GetTrainers
import app.schedule.filters.FiltersUpdateLambda
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams
import search.TrainerSearchPredicate
import ui.base.StatefulViewModel
import events5.ViewState

class ChangeTrainersViewModel @AssistedInject constructor(
    @Assisted val params: ChangeTrainersParams,
    val getTrainers: GetTrainers,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<ChangeTrainersState>() {

    init {
        viewModelScope.launch(block = GetTrainersFromSelectedClubCoroutine(this, null))
    }

    override fun createInitialState(): ChangeTrainersState = ChangeTrainersState(false, emptyList(), "", emptyList())

    override fun onStop() {
        viewModelScope.launch(block = GetTrainersFromSelectedClubCoroutine(this, null))
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    fun applySearchFilter() {
        val state = state
        // All whitespace is removed, not just trimmed, so " Ann a " becomes "Anna" before it
        // reaches the predicate.
        val search = state.searchValue.filterNot { it.isWhitespace() }
        val list = state.trainers.asSequence()
            .filter(TrainerSearchPredicate(search, 2))
            .toList()

        // The filtered list is handed to FiltersUpdateLambda, and its result is cast back to
        // ChangeTrainersState.
        updateState { FiltersUpdateLambda(2, list)(it) as ChangeTrainersState }
    }

    @AssistedFactory
    interface Factory {

        fun create(params: ChangeTrainersParams): ChangeTrainersViewModel
    }
    /** The view model's event bus under the name the screen posts to. */
    val events get() = eventBus

    fun enableSearch(isEnabled: Boolean) {
        // Only enabling the search sends the event name to analyticsSender; disabling it sends
        // nothing.
        if (isEnabled) analyticsSender.navigate("FilterBySpecialistSearchClicked")
    }

    /** The search text changed. */
    fun changed(searchValue: String) {
        updateState { it.copy(searchValue = searchValue) }
        applySearchFilter()
    }

    fun erase() {
        updateState(ClearSearchReducer())
        applySearchFilter()
    }

    fun resetFilters() {
        updateState(ResetTrainersSelectionReducer())
        applySearchFilter()
    }

    fun updateFilteredTrainers() = applySearchFilter()

    /** Hands the chosen trainers back to the screen that opened the filter. */
    fun applyChanges() {
        // Both posted lists come from this one list, so the uid and name at each index belong to
        // the same trainer; with nothing selected both lists are empty.
        val selected = state.trainers.filter { it.isSelected }
        eventBus.post(SelectedTrainersChanged(selected.map { it.uid }, selected.map { it.name }))
    }
}
