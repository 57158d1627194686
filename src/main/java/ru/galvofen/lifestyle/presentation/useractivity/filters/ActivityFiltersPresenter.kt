/*
 * Builds and edits the chip selection for a filter screen over activity history. There are three
 * chip groups (objectives, activity types and payment types), plus trainer and service data
 * carried through unchanged. The init block turns the saved selection and the objectives list into
 * chips and stores them with an all-ALL default copy, then posts the first change event. Chip taps
 * run through accept, select and updateSelection, and each change writes state before posting an
 * event. ApplyFilters sends the chosen chips through appEvents and leaves the screen.
 */
package ru.galvofen.lifestyle.presentation.useractivity.filters

import android.content.res.Resources
import analytics.events.FilterByActivityHistoryScreenEvent
import ui.base.StatefulViewModel
import app.events5.AppEventSource
import app.routing.NavigationRouter
import navigation.UserActivityHistoryFiltersState
import filterevents.ActivityTypeSelectedEvent
import filterevents.FiltersChangedEvent
import filterevents.FiltersResetEvent
import filterevents.ObjectiveFilterSelectedEvent
import filterevents.PaymentTypeSelectedEvent
import app.resources3.StringIds
import app.events5.ActivityHistoryFiltersApplied
import navigation.ToChangeTrainersFragment
import navigation.ToPrivaTorFragment
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParams
import ru.galvofen.lifestyle.presentation.schedule.model.ChangeTrainersParentScreen
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParentScreen
import app.schedule.model.ActivityHistoryFilters
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityPaymentTypeFilter
import ru.galvofen.lifestyle.presentation.useractivity.model.ActivityTypeFilter
import ru.galvofen.lifestyle.presentation.useractivity.model.ObjectiveFilter
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

class ActivityFiltersPresenter(
    selectedFilters: SelectedActivityFiltersUi,
    objectives: List<WelbeLiaDataUi>?,
    private val appEvents: AppEventSource,
    private val resources: Resources,
    private val analyticsSender: NavigationRouter
) :
    StatefulViewModel<UserActivityHistoryFiltersState>() {

    /**
     * Hands the base class the same NavigationRouter that onStart registers the screen event with.
     */
    override fun getAnalytics(): NavigationRouter = analyticsSender

    interface Factory {
        fun create(
            selectedFilters: SelectedActivityFiltersUi,
            objectives: List<WelbeLiaDataUi>
        ): ActivityFiltersPresenter
    }

    init {
        // A null list is treated as empty, and an empty list yields an objective group with no
        // chips at all, not even ALL.
        val objectivesUi = objectives ?: emptyList()

        val selectedObjectiveFilters = selectedFilters.objectiveFilters
        val objectives = if (objectivesUi.isNotEmpty()) {
            // The ALL chip goes first. It is selected when the saved objective selection holds its
            // id or holds nothing at all.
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
            // Objective chips are keyed by uid, so a saved chip re-selects the objective whose uid
            // equals its id; saved ids with no matching objective are dropped.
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
        // One chip per enum constant, in declaration order. For example, an empty saved selection
        // leaves only the ALL chip selected here.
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

        // Trainers and services are taken from the saved selection as they are; only the three
        // chip groups are rebuilt.
        val filters = ActivityHistoryFilters(
            objectiveFilters = objectives,
            activityTypeFilters = activityTypeFilters,
            paymentTypeFilters = paymentTypeFilters,
            selectedTrainersData = selectedFilters.selectedTrainersData,
            selectedActivitiesData = selectedFilters.selectedActivitiesData
        )
        // The defaults: every group back on its ALL chip, no trainers and no services.
        val resetFilters = ActivityHistoryFilters(
            objectiveFilters = objectives.map { FilterUi.copyWithSelection(it, isSelected = it.isAll) },
            activityTypeFilters = activityTypeFilters.map { FilterUi.copyWithSelection(it, isSelected = it.isAll) },
            paymentTypeFilters = paymentTypeFilters.map { FilterUi.copyWithSelection(it, isSelected = it.isAll) }
        )
        // defaultFilters is what SetFilters compares against to tell a reset from a change.
        updateState {
            copy(
                filters = filters,
                defaultFilters = resetFilters
            )
        }
        // This comes after updateState, so the event carries the filters read back from state.
        val defaultFilters = state.filters
        postEvent(FiltersChangedEvent(defaultFilters))
    }

    /** The screen's actions: chip taps, the reset, the choosers' results, the choosers and apply. */
    fun accept(action: FilterAction) {
        when (action) {
            is FilterAction.SetFilters -> {
                updateState { copy(filters = action.filters) }
                // Only a set equal to the stored defaultFilters posts a reset event; anything else
                // posts a change event.
                if (action.filters == state.defaultFilters) {
                    postEvent(FiltersResetEvent(action.filters))
                } else {
                    postEvent(FiltersChangedEvent(action.filters))
                }
            }

            is FilterAction.ObjectiveFilterSelected -> {
                // The new group is computed from the group in state, not from the list the tapped
                // chip came from.
                val filters = select(action.filter, state.filters.objectiveFilters)
                // this.filters is the state's filter set, while the bare filters is the local
                // list, because a local variable wins over the receiver's property.
                updateState { copy(filters = this.filters.copy(objectiveFilters = filters)) }
                postEvent(ObjectiveFilterSelectedEvent(filters))
            }

            is FilterAction.ActivityTypeSelected -> {
                // Same path as objectives, for the activity type group.
                val filters = select(action.filter, state.filters.activityTypeFilters)
                updateState { copy(filters = this.filters.copy(activityTypeFilters = filters)) }
                postEvent(ActivityTypeSelectedEvent(filters))
            }

            is FilterAction.PaymentTypeSelected -> {
                // Same path as objectives, for the payment type group.
                val filters = select(action.filter, state.filters.paymentTypeFilters)
                updateState { copy(filters = this.filters.copy(paymentTypeFilters = filters)) }
                postEvent(PaymentTypeSelectedEvent(filters))
            }

            is FilterAction.GoToChangeTrainers -> postNavigation(
                ToChangeTrainersFragment(
                    ChangeTrainersParams(
                        action.selectedTrainersData.ids,
                        ChangeTrainersParentScreen.ACTIVITY_HISTORY
                    )
                )
            )

            is FilterAction.GoToPrivaTor -> postNavigation(
                ToPrivaTorFragment(
                    PrivaTorParams(
                        action.privaTorRequestData.serviceUids,
                        resources.getString(StringIds.schedule_filters_services_title),
                        resources.getString(StringIds.change_services_empty_title),
                        resources.getString(StringIds.change_services_filtered_empty_title),
                        PrivaTorParentScreen.ACTIVITY_HISTORY,
                    )
                )
            )

            // Each chip group is cut down to its selected chips, which include ALL when it is
            // selected. Trainers and services are passed through unchanged.
            FilterAction.ApplyFilters -> {
                val filters = state.filters
                // The history screen's view model takes the selection from the app events.
                appEvents.send(
                    ActivityHistoryFiltersApplied(
                        SelectedActivityFiltersUi(
                            objectiveFilters = filters.objectiveFilters.filter { it.isSelected },
                            activityTypeFilters = filters.activityTypeFilters.filter { it.isSelected },
                            paymentTypeFilters = filters.paymentTypeFilters.filter { it.isSelected },
                            selectedTrainersData = filters.selectedTrainersData,
                            selectedActivitiesData = filters.selectedActivitiesData
                        )
                    )
                )
                // Leaves the screen only after the selection has been sent.
                postPopBackStack(false)
            }
        }
    }

    /** The selected services: their uids (the filters keep no group ids) and their names as one title. */
    fun getSelectedActivitiesData(): SelectedActivitiesData {
        // Reads the services straight from state, so it reflects the latest SetFilters.
        val selected = state.filters.selectedActivitiesData
        return SelectedActivitiesData(
            serviceUids = selected.ids,
            groupRemoteIds = emptyList(),
            title = selected.names.joinToString()
        )
    }

    /** The tapped chip (as bound) with its post-tap selection, applied to the group through updateSelection. */
    private fun select(filter: FilterUi, currentList: List<FilterUi>): List<FilterUi> {
        // If the group has no chip with this id, the bound chip is used as it is. updateSelection
        // then finds nothing to toggle.
        val current = currentList.firstOrNull { it.id == filter.id } ?: filter
        return updateSelection(FilterUi.copyWithSelection(current, isSelected = !current.isSelected), currentList)
    }

    /**
     * A chip counts as selected when its id is in the saved list, or when it is the group's ALL
     * chip and the saved list is empty. For example, saved [] selects only ALL, and saved [CLUB]
     * selects only CLUB.
     */
    private fun isSelectedFilter(
        selectedFilters: List<FilterUi>,
        filterId: String, isAllFilter: Boolean): Boolean {
        val isSelectedFilter = selectedFilters.any { it.id == filterId }
        if (isSelectedFilter) return true
        return isAllFilter && selectedFilters.isEmpty()
    }

    /**
     * Both filter sets start empty; the init block replaces them with the built chips and
     * defaults.
     */
    override fun createInitialState() = UserActivityHistoryFiltersState(
        true,
        filters = ActivityHistoryFilters(),
        defaultFilters = ActivityHistoryFilters()
    )

    /**
     * Passes FilterByActivityHistoryScreenEvent to addDestinationListener each time the screen
     * starts.
     */
    override fun onStart() {
        analyticsSender.addDestinationListener(FilterByActivityHistoryScreenEvent)
    }

    /**
     * Expects filter to carry its post-tap selection. ALL stays exclusive: tapping ALL selects it
     * alone, tapping another chip toggles that chip, and ALL turns on only when nothing would be
     * left selected. Example with ALL on and A, B off: tap A gives ALL off, A on, B off. Tapping A
     * again gives ALL on, A off, B off.
     */
    fun updateSelection(filter: FilterUi, currentList: List<FilterUi>): List<FilterUi> {

        // This is the group as it would be with the tapped chip's new state put in. It decides
        // whether ALL must come back on.
        val hypotheticallyNoneSelectedAfterClicked = currentList.map {
            if (it.id == filter.id) filter else it
        }.none { it.isSelected }

        return currentList.map { current ->

            val newSelected = when {
                // Tapping ALL clears every other chip even if ALL was already selected, so ALL
                // can't be turned off directly.
                filter.isAll -> {
                    // click on ALL -> select only ALL
                    current.isAll
                }

                // ALL goes off as soon as any chip would be selected after the tap. That includes
                // ALL's own prior state, so a selected ALL is cleared when another chip is picked.
                current.isAll -> {
                    // if after click EVERYTHING becomes unselected -> auto select ALL
                    hypotheticallyNoneSelectedAfterClicked
                }

                else -> {
                    // The toggle uses the list's own state of the chip, not the flipped copy in
                    // filter. Together with select's flip, this gives one net toggle.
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
