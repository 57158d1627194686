package ru.galvofen.lifestyle.presentation.useractivity.filters

import android.content.res.Resources
import analytics.events.FilterByActivityHistoryScreenEvent
import ui.base.StatefulViewModel
import app.events5.AppEventSource
import app.routing.NavigationRouter
import navigation.UserActivityHistoryFiltersState
import filterevents.FiltersChangedEvent
import app.schedule.model.ActivityHistoryFilters
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityPaymentTypeFilter
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityTypeFilter
import ru.galvofen.lifestyle.presentation.useractivity.model.ObjectiveFilter
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

/**
 * Builds the objective, activity type and payment type chip groups from the current selection. The
 * built filters go into state and are emitted once.
 */
class ActivityFiltersPresenter(
    selectedFilters: SelectedActivityFiltersUi,
    objectives: List<WelbeLiaDataUi>?,
    private val appEvents: AppEventSource,
    private val resources: Resources,
    private val analyticsSender: NavigationRouter
) :
    StatefulViewModel<UserActivityHistoryFiltersState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender

    interface Factory {
        fun create(
            selectedFilters: SelectedActivityFiltersUi,
            objectives: List<WelbeLiaDataUi>
        ): ActivityFiltersPresenter
    }

    init {
        // A null objectives list is treated as empty, which hides the objective group entirely.
        val objectivesUi = objectives ?: emptyList()

        val selectedObjectiveFilters = selectedFilters.objectiveFilters
        // The objective ALL chip is added only when at least one objective exists, so an empty
        // list yields no objective chips at all.
        val objectives = if (objectivesUi.isNotEmpty()) {
            val firstItem = FilterUi(
                id = ObjectiveFilter.ALL.name,
                name = resources.getString(ObjectiveFilter.ALL.labelResId),
                isAll = true,
                isSelected = isSelectedFilter(
                    selectedObjectiveFilters,
                    ObjectiveFilter.ALL.name,
                    true
                )
            )
            // Objectives are matched to the selection by uid and are never the default chip.
            listOf(firstItem) + objectivesUi.map {
                FilterUi(
                    id = it.uid,
                    name = it.name,
                    iconColor = it.color,
                    isSelected = selectedObjectiveFilters
                        .any { item -> item.id == it.uid }
                )
            }
        } else {
            listOf()
        }
        val selectedActivityTypeFilters = selectedFilters.activityTypeFilters
        // One chip per enum value in declaration order. Only ALL is marked default.
        val activityTypeFilters = ActivityTypeFilter.values().map {
            FilterUi(
                id = it.name,
                name = resources.getString(it.labelResId),
                isAll = it == ActivityTypeFilter.ALL,
                isSelected = isSelectedFilter(
                    selectedActivityTypeFilters,
                    it.name,
                    it == ActivityTypeFilter.ALL
                )
            )
        }
        val selectedPaymentTypeFilters = selectedFilters.paymentTypeFilters
        val paymentTypeFilters = ActivityPaymentTypeFilter.values().map {
            FilterUi(
                id = it.name,
                name = resources.getString(it.labelResId),
                isAll = it == ActivityPaymentTypeFilter.ALL,
                isSelected = isSelectedFilter(
                    selectedPaymentTypeFilters,
                    it.name,
                    it == ActivityPaymentTypeFilter.ALL
                )
            )
        }

        val filters = ActivityHistoryFilters(
            objectiveFilters = objectives,
            activityTypeFilters = activityTypeFilters,
            paymentTypeFilters = paymentTypeFilters,
            selectedTrainersData = selectedFilters.selectedTrainersData,
            selectedActivitiesData = selectedFilters.selectedActivitiesData
        )
        updateState {
            copy(
                filters = filters
            )
        }
        // The event payload is read back from state after the update, not taken from the local
        // filters.
        val defaultFilters = state.filters
        postEvent(FiltersChangedEvent(defaultFilters))
    }

    /**
     * A chip is selected when its id is in the selection. The ALL chip is also selected when the
     * selection is empty, so [] selects only ALL.
     */
    private fun isSelectedFilter(
        selectedFilters: List<FilterUi>,
        filterId: String, isAllFilter: Boolean): Boolean {
        val isSelectedFilter = selectedFilters.any { it.id == filterId }
        if (isSelectedFilter) return true
        return isAllFilter && selectedFilters.isEmpty()
    }

    /**
     * Placeholder with empty filters. The init block replaces filters right after construction.
     */
    override fun createInitialState() = UserActivityHistoryFiltersState(
        true,
        filters = ActivityHistoryFilters(),
        defaultFilters = ActivityHistoryFilters()
    )

    override fun onStart() {
        analyticsSender.addDestinationListener(FilterByActivityHistoryScreenEvent)
    }

    /**
     * Returns a new list after a click. The clicked entry is swapped in as `filter` for the
     * none-selected check, so `filter.isSelected` must already hold its post-click value. Example:
     * [ALL on, A off, B off], then click A (A on) gives [ALL off, A on, B off]. Clicking A again
     * (A off) leaves nothing selected, so ALL turns back on.
     */
    fun updateSelection(filter: FilterUi, currentList: List<FilterUi>): List<FilterUi> {

        val hypotheticallyNoneSelectedAfterClicked = currentList.map {
            if (it.id == filter.id) filter else it
        }.none { it.isSelected }

        return currentList.map { current ->

            val newSelected = when {
                filter.isAll -> {
                    // click on ALL -> select only ALL
                    current.isAll
                }

                // While ALL is still selected it counts in the check, so clicking any other chip
                // turns ALL off.
                current.isAll -> {
                    // if after click EVERYTHING becomes unselected -> auto select ALL
                    hypotheticallyNoneSelectedAfterClicked
                }

                else -> {
                    val selected =
                        if (current.id == filter.id) {
                            // as ordinary multiselect
                            !current.isSelected
                        } else {
                            current.isSelected
                        }
                    selected
                }
            }
            return@map FilterUi.copyWithSelection(current, isSelected = newSelected)
        }
    }
}
