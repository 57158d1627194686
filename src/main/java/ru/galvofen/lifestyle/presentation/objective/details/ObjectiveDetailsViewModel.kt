/*
 * Holds the details screen state, starting from the objective it is created with, and turns the
 * screen's button press into a set or remove update of that objective. The objective comes from
 * the assisted factory at creation, while the use case, event source and router come from
 * injection. The update runs in viewModelScope, so it is cancelled if the view model is cleared.
 */
package ru.galvofen.lifestyle.presentation.objective.details

import androidx.lifecycle.viewModelScope
import app.objective.details.updateObjectiveData
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType
import app.objectives.UpdateUserObjectiveUseCase
import app.events5.AppEventSource
import app.routing.NavigationRouter
import app.objective.details.ObjectiveDetailsScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ui.base.StatefulViewModel

class ObjectiveDetailsViewModel @AssistedInject constructor(
    @Assisted private val objective: WelbeLiaDataUi,
    internal val objectiveRepository: UpdateUserObjectiveUseCase,
    internal val appEvents: AppEventSource,
    private val analyticsSender: NavigationRouter,
) : StatefulViewModel<ObjectiveDetailsScreenState>() {

    override fun createInitialState() = ObjectiveDetailsScreenState(
        isLoading = false,
        currentObjective = objective
    )

    override fun getAnalytics(): NavigationRouter {
        return analyticsSender
    }

    /** The screen's button: removes the objective when it is the user's, otherwise sets it. */
    fun onSetObjectiveClicked() {
        // Reads the state rather than the constructor objective, so a changed currentObjective
        // changes the chosen operation.
        val objective = currentState.currentObjective
        val operation = if (objective.isActual) UpdateWelbeLiaType.REMOVE_USER_OBJECTIVE else UpdateWelbeLiaType.SET_USER_OBJECTIVE
        // Only the objective's uid and the chosen operation are passed on.
        viewModelScope.launch { updateObjectiveData(objective.uid, operation) }
    }

    @AssistedFactory
    interface ObjectiveDetailsViewModelFactory {
        fun create(objective: WelbeLiaDataUi): ObjectiveDetailsViewModel
    }
}
