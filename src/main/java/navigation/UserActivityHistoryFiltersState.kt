package navigation

import app.schedule.model.ActivityHistoryFilters
import events5.ViewState

/**
 * Default filters are kept beside the current ones in the same immutable state.
 */
data class UserActivityHistoryFiltersState(
    val isLoading: Boolean,
    val filters: ActivityHistoryFilters,
    val defaultFilters: ActivityHistoryFilters
) : ViewState {
    /** How many services are selected (the services row's count). */
    val activitiesCounter: Int get() = filters.selectedActivitiesData.ids.size

    /** How many trainers are selected (the trainers row's count). */
    val trainersCounter: Int get() = filters.selectedTrainersData.ids.size

    /** Reset shows while the selection differs from the defaults. */
    val isResetButtonVisible: Boolean get() = filters != defaultFilters

    /** The objective group shows only when the user has objectives. */
    val isObjectiveFiltersVisible: Boolean get() = filters.objectiveFilters.isNotEmpty()
}
