/*
 * Declares what a schedule filter holder must do: rebuild chips from tags and objectives, track
 * the chosen chip, publish that state as LiveData, narrow item lists by the selection and switch
 * the empty-state views.
 */
package schedule.filters

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.galvofen.lifestyle.presentation.common.model.ShortWelbeLiaDataUi
import ru.galvofen.lifestyle.presentation.filters.manager.model.EmptyFilterState
import ru.galvofen.lifestyle.presentation.schedule.customview.EmptyWelbeLiaView
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipData.ResIdData
import ru.galvofen.lifestyle.ui.view.EmptyContentView
import ru.galvofen.lifestyle.ui.view.EmptyContentViewWithButton
import jl.FiltersData
import jl.FiltersSource

interface ScheduleFilter {
    val allFilter: ResIdData

    fun updateFilters(
        tags: List<String>,
        isAllEmpty: Boolean,
        includeObjectives: Boolean,
        actualWelbeLia: ShortWelbeLiaDataUi?,
        userObjectives: List<ShortWelbeLiaDataUi>
    )

    fun selectFilter(filter: ChipData)
    fun observeState(): LiveData<FiltersData>
    /**
     * Returns the kind of empty state that was chosen, or null when the list or the special
     * objective view is shown instead.
     */
    fun updateEmptyState(
        isLoading: Boolean,
        isLoaded: Boolean,
        isEmptyData: Boolean,
        emptyContentView: EmptyContentView,
        noContentWithWelbeLia: EmptyWelbeLiaView?,
        contentRecycler: RecyclerView,
        emptyView: EmptyContentViewWithButton?,
        filterValue: String?
    ): EmptyFilterState?

    fun filterItems(items: ArrayList<FiltersSource>): List<FiltersSource>
}
