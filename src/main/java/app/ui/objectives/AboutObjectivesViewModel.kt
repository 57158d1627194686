package app.ui.objectives

import androidx.lifecycle.viewModelScope
import app.callbacks.MultiCallback
import app.resources3.StringIds
import app.routing.NavigationRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import objectiveitems.ObjectiveItemVB
import ui.base.StatefulViewModel

class AboutObjectivesViewModel(
    private val objectivesUseCase: MultiCallback,
    private val analyticsSender: NavigationRouter
) : StatefulViewModel<AboutObjectivesScreenState>() {

    /**
     * Objectives load as soon as the model is created; onStop reloads them, so the list is fetched
     * again after every stop.
     */
    init {
        loadObjectives()
    }

    override fun createInitialState(): AboutObjectivesScreenState {
        return AboutObjectivesScreenState(objectives = emptyList(), isLoading = false)
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender

    override fun onStop() {
        loadObjectives()
    }

    private fun loadObjectives() {
        viewModelScope.launch {
            objectivesUseCase(Unit)
                .onStart { updateState { copy(isLoading = true) } }
                .catch { error ->
                    updateState { copy(isLoading = false) }
                }
                .collect { result ->
                    result.onSuccess { objectives ->
                        val objectiveItems = mutableListOf<ObjectiveItemVB>()
                        // The hint always comes first. With an empty result, the list holds only
                        // the hint.
                        objectiveItems.add(ObjectiveItemVB.HintUi(StringIds.about_user_objectives_description))
                        objectiveItems.addAll(objectives.map { ObjectiveItemVB.ObjectiveUi(it) })
                        updateState { copy(objectives = objectiveItems) }
                    }
                    result.onFailure { error ->
                        showErrorWithDefaults(error)
                    }
                }
        }
    }
}
