/*
 * Extension that asks objectiveRepository to set or clear an objective by uid and mirrors the
 * outcome into ObjectiveDetailsViewModel state. isLoading stays true from flow start until
 * completion. Each successful result updates isActual and emits the matching action plus
 * UserActivityEmptyProvider, and each failed result goes to showErrorWithDefaults.
 */
package app.objective.details

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import objectives.welbelia.UpdateWelbeLiaParams
import ru.galvofen.lifestyle.features.objectives.api.domain.model.UpdateWelbeLiaType
import ru.galvofen.lifestyle.presentation.objective.details.ObjectiveDetailsViewModel
import useractivity.statistics.UserActivityEmptyProvider

suspend fun ObjectiveDetailsViewModel.updateObjectiveData(
    uid: String,
    operation: UpdateWelbeLiaType
) {
    val params = UpdateWelbeLiaParams(uid, operation)

    objectiveRepository.invokeFlow(params)
        .onStart {
            updateState {
                copy(isLoading = true)
            }
        }
        .onCompletion {
            // onCompletion also runs on exception or cancellation, so the loading flag is always
            // cleared once the flow ends.
            updateState {
                copy(isLoading = false)
            }
        }
        .collect { result ->
            if (result.isSuccess) {
                updateState {
                    copy(
                        currentObjective = currentObjective.copy(
                            isActual = operation == UpdateWelbeLiaType.SET_USER_OBJECTIVE
                        )
                    )
                }
                val uiEvent = if (operation == UpdateWelbeLiaType.SET_USER_OBJECTIVE) {
                    SetObjectiveAction
                } else {
                    ClearObjectiveAction
                }
                // Events go out only for successful results. A Result is never both success and
                // failure, so one emission triggers either these events or the error display, not
                // both.
                eventBus.send(uiEvent)
                appEvents.send(UserActivityEmptyProvider)
            }

            result.exceptionOrNull()?.let {
                showErrorWithDefaults(it)
            }
        }
}
