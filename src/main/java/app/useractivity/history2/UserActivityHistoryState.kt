package app.useractivity.history2

import events5.ViewState
import java.time.LocalDate
import ru.galvofen.lifestyle.core.presentation.paging.PageLoadingState
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.useractivity.model.SelectedActivityFiltersUi

/**
 * objectives stays null until the first successful load, which tells "not loaded yet" apart from
 * an empty list.
 */
data class UserActivityHistoryState(
    val selectedDatePeriod: Pair<LocalDate, LocalDate>? = null,
    val pageLoadingState: PageLoadingState = PageLoadingState.LOADING,
    val selectedFilters: SelectedActivityFiltersUi = SelectedActivityFiltersUi(),
    val objectives: List<WelbeLiaDataUi>? = null,
    val isObjectivesLoading: Boolean = false
) : ViewState {

    /** The filter icon's applied marker (and the empty stub's clear button) show while this is true. */
    val isFiltersApplied: Boolean get() = hasAppliedFilters()

    /** The date period button shows once the first page has been answered, or while a period is chosen. */
    val showSelectedDatePeriod: Boolean get() = pageLoadingState != PageLoadingState.LOADING || selectedDatePeriod != null

    /**
     * "All" entries never count as applied filters. Trainer and activity selections count once
     * they differ from a pair of two empty lists.
     */
    fun hasAppliedFilters(): Boolean {
        return selectedFilters.objectiveFilters.any { it.isSelected && !it.isAll } ||
                selectedFilters.activityTypeFilters.any { it.isSelected && !it.isAll } ||
                selectedFilters.paymentTypeFilters.any { it.isSelected && !it.isAll } ||
                selectedFilters.selectedTrainersData !=
                FilterIdsWithNamesPair(emptyList(), emptyList()) ||
                selectedFilters.selectedActivitiesData !=
                FilterIdsWithNamesPair(emptyList(), emptyList())
    }
}
