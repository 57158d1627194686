package objective.list

import app.objectives.GetUserObjectivesUseCase
import app.routing.NavigationRouter
import events5.showErrorWithDefaults
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import objectives.welbelia.WelbeLiaData
import ui.base.StatefulViewModel
import viewmodel.getViewModelScope

class ObjectiveListViewModel(
    private val interactor: GetUserObjectivesUseCase,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ObjectiveListScreenState>() {

    override fun createInitialState(): ObjectiveListScreenState = ObjectiveListScreenState(
        isLoading = false,
        objectives = listOf(),
    )

    override fun getAnalytics() = analyticsSender

    override fun onStop() {
        getViewModelScope(this).launch { fetchObjectives() }
    }

    /** Loads the objectives into the state (the list screen calls it on resume and after a removal). */
    suspend fun fetchObjectives() {
        run {
            // onStart sets isLoading before the first emission. A delivered result clears it; an
            // upstream exception clears it and is shown as an error.
            interactor(Unit).onStart { updateState { copy(isLoading = true) } }.catch {
                updateState { copy(isLoading = false) }
                showErrorWithDefaults(this@ObjectiveListViewModel, it)
            }.collect { result ->
                updateState { copy(isLoading = false) }
                if (result.isSuccess) {
                    // A success result is taken to hold a list of WelbeLiaData. The cast is
                    // unchecked.
                    val objectives = result.getOrNull() as List<WelbeLiaData>
                    updateState {
                        copy(objectives = objectives.sortedWith(ObjectiveComparator(0)))
                    }
                }
                // A failed result is shown as an error and leaves the current objectives in place.
                result.exceptionOrNull()?.let {
                    showErrorWithDefaults(this@ObjectiveListViewModel, it)
                }
            }
        }
    }
}
