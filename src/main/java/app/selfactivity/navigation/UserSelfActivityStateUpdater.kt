/*
 * Builds the next screen state from an edited draft activity and the latest load result. It
 * implements a function from state to state, so it can be passed wherever such a transform is
 * expected. It reads only the given state, the draft and the view model's date provider, and it
 * returns a copy instead of changing its input.
 */
package app.selfactivity.navigation

import resource.Resource
import selfactivity3.UserSelfActivity
import selfactivity.state.UserSelfActivityState
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.model.UserSelfActivityModeUi

internal class UserSelfActivityStateUpdater(
    private val draft: UserSelfActivity,
    private val viewModel: UserSelfActivityViewModel,
    private val updateResult: Resource<UserSelfActivity>,
) : Function1<UserSelfActivityState, UserSelfActivityState> {

    override fun invoke(state: UserSelfActivityState): UserSelfActivityState {
        // Objectives initialization
        val objectives = if (state.mode != UserSelfActivityModeUi.NEW
            && state.objectives !is Resource.ActionLoading && state.objectives !is Resource.ActionError) {
            when (state.objectives) {
                is Resource.Success -> {
                    // Only the objective whose id equals firstLocationTitle becomes selected, and
                    // every other item is deselected.
                    val newObjectives = state.objectives.data
                        .map { item -> item.copy(isSelected = item.id == state.firstLocationTitle) }
                    Resource.Success(newObjectives)
                }
                else -> state.objectives
            }
        } else {
            state.objectives
        }
        // Activity type initialization
        val activityType = draft.type?.let {
            UserSelfActivityTypeUi.fromValue(it.value)
        }
        // Date initialization
        val date = draft.startDate ?: viewModel.dateProvider.today()
        // Location initialization
        val locations = state.activityLocations.map { item ->
            item.copy(isSelected = item.id == draft.location.value)
        }
        return state.copy(
            userSelfActivity = updateResult,
            selectedDurationInMinutes = draft.durationInMinutes,
            selectedDate = date,
            activityType = activityType,
            activityLocations = locations,
            objectives = objectives,
            selectedDistanceInMeters = draft.distanceInMeters,
        )
    }
}
