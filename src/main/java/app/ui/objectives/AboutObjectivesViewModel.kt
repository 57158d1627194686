/*
 * Loads the user's objectives through the use case and turns them into screen state: a description
 * hint first, then one item per objective. Loading runs once at construction and again on each
 * onStop call. A thrown error and a failed result are handled the same way: the loading flag is
 * cleared and the error goes to showErrorWithDefaults.
 */
package app.ui.objectives

import androidx.lifecycle.viewModelScope
import app.objectives.GetUserObjectivesUseCase
import app.resources3.StringIds
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import guidance.GuidanceItem
import ui.base.StatefulViewModel

class AboutObjectivesViewModel(
    private val objectivesUseCase: GetUserObjectivesUseCase,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<AboutObjectivesScreenState>() {

    init {
        loadObjectives()
    }

    override fun createInitialState(): AboutObjectivesScreenState {
        return AboutObjectivesScreenState(objectives = emptyList(), isLoading = false)
    }

    /**
     * Analytics are sent through the injected router.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        // Runs the same load as init, so each stop starts a new collection and rebuilds the list.
        loadObjectives()
    }

    private fun loadObjectives() {
        viewModelScope.launch {
            objectivesUseCase(Unit)
                .onStart { updateState { copy(isLoading = true) } }
                .catch { error ->
                    updateState { copy(isLoading = false) }
                    showErrorWithDefaults(error)
                }
                .collect { result ->
                    result.onSuccess { objectives ->
                        val objectiveItems = mutableListOf<GuidanceItem>()
                        // The hint is always at position 0, so even an empty result shows one
                        // item.
                        objectiveItems.add(GuidanceItem.HintItem(StringIds.about_user_objectives_description))
                        objectiveItems.addAll(objectives.map { GuidanceItem.ObjectiveItem(it) })
                        updateState { copy(objectives = objectiveItems, isLoading = false) }
                    }
                    result.onFailure { error ->
                        updateState { copy(isLoading = false) }
                        showErrorWithDefaults(error)
                    }
                }
        }
    }
}
