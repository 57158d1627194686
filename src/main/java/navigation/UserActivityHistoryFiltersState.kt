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
) : ViewState
