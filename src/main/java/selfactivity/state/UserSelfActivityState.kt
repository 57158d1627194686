/*
 * Holds the self-activity screen's view state and derives a combined load status, a title and the
 * checked objective from it. userSelfActivity and objectives each carry their own Resource, and
 * loadState merges the two into one status for the screen.
 */
package selfactivity.state

import selfactivity3.UserSelfActivity
import app.appointment.selfactivity.UserSelfActivityLocationUi
import app.appointment.selfactivity.UserSelfActivityObjectiveUi
import resource.Resource
import events5.ViewState
import java.time.LocalDate
import ru.galvofen.lifestyle.presentation.useractivity.history.model.UserSelfActivityTypeUi
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.model.UserSelfActivityModeUi

data class UserSelfActivityState(
    val mode: UserSelfActivityModeUi,
    val activityLocations: List<UserSelfActivityLocationUi>,
    val selectedDurationInMinutes: Int,
    val selectedDate: LocalDate,
    val activityType: UserSelfActivityTypeUi?,
    val userSelfActivity: Resource<UserSelfActivity>?,
    val objectives: Resource<List<UserSelfActivityObjectiveUi>>,
    val selectedDistanceInMeters: Int?,
    val isActionInProgress: Boolean,
) : ViewState {

    // Loading wins over an error; the activity's error is taken before the objectives' one
    val loadState: Resource<Unit>
        get() = when {
            userSelfActivity is Resource.ActionLoading || objectives is Resource.ActionLoading -> {
                Resource.ActionLoading
            }
            // Elvis binds tighter than !=, so this tests whether either error exists; for example,
            // an activity with no error and failed objectives yields the objectives' error.
            userSelfActivity?.errorOrNull() ?: objectives.errorOrNull() != null -> {
                // The !! cannot fail here because the previous condition has just shown that one
                // of these errors is non-null.
                val error = userSelfActivity?.errorOrNull() ?: objectives.errorOrNull()!!
                Resource.ActionError(error)
            }
            else -> Resource.Success(Unit)
        }

    /**
     * Returns the id of the activity's first objective, and null when the activity is null, has no
     * data or has no objectives.
     */
    val firstLocationTitle: String?
        get() = userSelfActivity?.dataOrNull()?.objectives?.firstOrNull()?.id

    /**
     * If several objectives are checked, the first one wins; the result is null when dataOrNull
     * gives no list or nothing is checked.
     */
    val selectedObjective: UserSelfActivityObjectiveUi?
        get() = objectives.dataOrNull()?.firstOrNull { it.isChecked }
}
