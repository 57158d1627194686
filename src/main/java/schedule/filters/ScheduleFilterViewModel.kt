/*
 * Keeps the schedule filter state in one immutable FiltersData value. Each mutator replaces that
 * value with a copy and then pushes it into a MutableLiveData. updateFilters builds the chips and
 * resets the selection, and selectFilter marks one chip. filterItems and updateEmptyState both
 * read the current selection, so they reflect whichever of those calls ran last. They tell the all
 * chip and the objective chip apart by the ids "-1" and "0".
 */
package schedule.filters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import app.resources3.StringIds
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.filters.manager.model.EmptyFilterState
import ru.galvofen.lifestyle.presentation.schedule.customview.EmptyWelbeLiaView
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipData.ResIdData
import ru.galvofen.lifestyle.ui.view.ChipData.StringData
import ru.galvofen.lifestyle.ui.view.EmptyContentView
import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton
import jl.FiltersData
import jl.FiltersSource

class ScheduleFilterViewModel : ScheduleFilter {
    /**
     * Default chip, selected from the start. It serves as both selectedFilter and defaultFilter,
     * and matching it means no filtering.
     */
    override val allFilter =
        ResIdData(
            nameRes = StringIds.schedule_filter_default,
            id = "-1",
            selected = true
        )

    /**
     * Objective chip; updateEmptyState recognises it by the literal id "0".
     */
    private val objectiveFilter =
        ResIdData(
            nameRes = StringIds.schedule_user_objective,
            id = "0",
            selected = false
        )

    private var state = FiltersData(
        selectedFilter = allFilter,
        defaultFilter = allFilter,
        objectivesFilter = objectiveFilter,
        selectedClubId = null,
        filters = emptyList(),
        userObjectives = emptyList(),
        actualWelbeLia = null,
        searchValue = ""
    )

    /**
     * Seeded with the initial state so observers receive a value as soon as they become active.
     */
    private val stateLiveData = MutableLiveData<FiltersData>(state)

    override fun updateFilters(
        tags: List<String>,
        isAllEmpty: Boolean,
        includeObjectives: Boolean,
        actualWelbeLia: ShortWelbeLiaDataUi?,
        userObjectives: List<ShortWelbeLiaDataUi>
    ) {
        // Example: tags ["Yoga","Pool"] with includeObjectives gives [all, objective, Yoga, Pool].
        // With no tags and no objectives the list stays empty, so no lone all chip appears.
        val chips = if (isAllEmpty) {
            emptyList<ChipData>()
        } else {
            mutableListOf<ChipData>().apply {
                if (includeObjectives) {
                    add(objectiveFilter)
                }

                if (tags.isNotEmpty()) {
                    // Tag chips use the tag text as both name and id, and filterItems also
                    // compares that id against item titles.
                    addAll(tags.map { StringData(name = it, id = it, selected = false) })
                }

                if (isNotEmpty()) {
                    add(0, allFilter)
                }
            }
        }

        // Every rebuild puts the selection back to the default chip, so an earlier choice does not
        // carry over to the new chip list.
        state = state.copy(
            selectedFilter = state.defaultFilter,
            filters = chips,
            userObjectives = userObjectives,
            actualWelbeLia = actualWelbeLia
        )
        stateLiveData.value = state
    }

    override fun selectFilter(filter: ChipData) {
        // Copies each chip with selected set only where the ids match. If no chip has the given
        // id, all chips end up unselected while selectedFilter still becomes that filter.
        val newFilters = state.filters.map { item ->
            when (item) {
                is ResIdData -> item.copy(selected = item.id == filter.id)
                is StringData -> item.copy(selected = item.id == filter.id)
            }
        }
        state = state.copy(selectedFilter = filter, filters = newFilters)
        stateLiveData.value = state
    }

    override fun observeState(): LiveData<FiltersData> =
        stateLiveData.map { it }

    override fun updateEmptyState(
        isLoading: Boolean,
        isLoaded: Boolean,
        isEmptyData: Boolean,
        emptyContentView: EmptyContentView,
        noContentWithWelbeLia: EmptyWelbeLiaView?,
        contentRecycler: RecyclerView,
        emptyView: EmptyContentViewWithButton?,
        filterValue: String?
    ): EmptyFilterState? {
        var emptyState: EmptyFilterState? = null
        // Branches are tried in order, so earlier ones win. For example, loaded data with a
        // non-empty filterValue gives EMPTY_SEARCH_VALUE_DATA even when isEmptyData is also true.
        when {
            isLoading -> {
                emptyContentView.isVisible = false
                noContentWithWelbeLia?.isVisible = false
                contentRecycler.isVisible = false
                emptyView?.isVisible = false
            }
            // While data has not loaded yet, the recycler stays visible and the result is null.
            !isLoaded -> {
                emptyContentView.isVisible = false
                noContentWithWelbeLia?.isVisible = false
                contentRecycler.isVisible = true
                emptyView?.isVisible = false
            }
            !filterValue.isNullOrEmpty() -> {
                emptyState = EmptyFilterState.EMPTY_SEARCH_VALUE_DATA
                emptyContentView.isVisible = true
                noContentWithWelbeLia?.isVisible = false
                contentRecycler.isVisible = false
                emptyView?.isVisible = false
            }
            isEmptyData -> {
                emptyState = EmptyFilterState.EMPTY_FILTER_DATA
                emptyContentView.isVisible = false
                noContentWithWelbeLia?.isVisible = false
                contentRecycler.isVisible = false
                emptyView?.isVisible = true
            }
            // Any selection other than the objective chip ends here, including a null one.
            state.selectedFilter?.id != "0" -> {
                emptyState = EmptyFilterState.EMPTY_DATA
                emptyContentView.isVisible = true
                noContentWithWelbeLia?.isVisible = false
                contentRecycler.isVisible = false
                emptyView?.isVisible = false
            }
            state.selectedFilter?.id == "0" -> {
                when {
                    // With no objectives at all, the generic empty view is reused with
                    // objective-specific title and description texts.
                    state.userObjectives.isEmpty() -> {
                        emptyContentView.isVisible = true
                        noContentWithWelbeLia?.isVisible = false
                        contentRecycler.isVisible = false
                        emptyView?.isVisible = false
                        emptyContentView.titleText =
                            emptyContentView.resources.getString(StringIds.user_objective_error_title)
                        emptyContentView.descriptionText =
                            emptyContentView.resources.getString(StringIds.user_objective_error_description)
                    }
                    // Objectives exist but none is current: the dedicated view is shown and the
                    // result stays null.
                    state.actualWelbeLia == null -> {
                        emptyContentView.isVisible = false
                        noContentWithWelbeLia?.isVisible = true
                        contentRecycler.isVisible = false
                        emptyView?.isVisible = false
                    }
                    else -> {
                        emptyState = EmptyFilterState.NO_ITEMS_WITH_SELECTED_OBJECTIVE
                        emptyContentView.isVisible = true
                        noContentWithWelbeLia?.isVisible = false
                        contentRecycler.isVisible = true
                        emptyView?.isVisible = false
                    }
                }
            }
            else -> emptyState = EmptyFilterState.EMPTY_DATA
        }

        // The cast expects the recycler to sit in a ConstraintLayout and throws otherwise. With a
        // non-null state the recycler wraps its content. With null it stretches to the parent's
        // bottom, which also covers the two objective cases above that return null.
        val params = contentRecycler.layoutParams as ConstraintLayout.LayoutParams
        // -1 leaves the constraint unset, 0 binds it to the parent
        if (emptyState != null) {
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.bottomToBottom = -1
        } else {
            params.height = 0
            params.bottomToBottom = 0
        }
        // Assigning the params back makes the view apply the changed height and constraint.
        contentRecycler.layoutParams = params

        return emptyState
    }

    override fun filterItems(items: ArrayList<FiltersSource>): List<FiltersSource> {
        // Without a selection the input list itself is returned, not a copy.
        val selected = state.selectedFilter ?: return items
        // The objective chip keeps items whose objectives include the current one by id. When
        // actualWelbeLia or its id is null, nothing matches and the result is empty.
        if (selected.id == state.objectivesFilter?.id) {
            return items.filter {
                it.userObjectives.firstOrNull { item ->
                    item.id == state.actualWelbeLia?.id && state.actualWelbeLia?.id != null
                } != null
            }
        }

        // A tag chip keeps items that have a feature with that id or a title equal to it. For
        // example, chip "Yoga" keeps an item titled "Yoga" that has no features.
        if (selected.id != state.defaultFilter?.id) {
            return items.filter { item ->
                item.filters.map { feature -> feature.id }.contains(selected.id) || item.title == selected.id
            }
        }

        // The default chip means no filtering, so the input list is returned as is.
        return items
    }
}
