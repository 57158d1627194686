/*
 * Holds the owned-tab state, starting with every set both stored and shown, and feeds the filter
 * delegate the sorted distinct tags of all sets once at construction; ScheduleFilter calls go to
 * the delegate.
 */
package welbevik

import androidx.lifecycle.viewModelScope
import app.routing.NavigationRouter
import events5.ViewState
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetUi
import schedule.filters.ScheduleFilter
import schedule.filters.ScheduleFilterViewModel
import ui.base.StatefulViewModel
import java.util.Collections

class WelbeVikTabViewModel(
    private val zalbeDor: MutableList<ServiceSetUi>,
    val delegate: ScheduleFilterViewModel,
    private val analyticsSender: NavigationRouter
) :
    StatefulViewModel<ViewState>(), ScheduleFilter by delegate {

    interface WelbeVikTabViewModelFactoryHolder {
        fun create(zalbeDor: List<ServiceSetUi>): WelbeVikTabViewModel
    }

    init {
        viewModelScope.launch {
            val tags = zalbeDor
                .asSequence()
                .map { it.tags }
                .flatten()
                .distinct()
                .toMutableList()
            // Sorting is skipped for zero or one tag, where order cannot change.
            if (tags.size > 1) Collections.sort(tags)
            updateFilters(tags.toList(), zalbeDor.isEmpty(), false, null, emptyList())
        }
    }

    override fun createInitialState(): ViewState {
        // Both lists start equal, so nothing is filtered until a new state replaces filteredSets.
        return WelbeVikTabState(zalbeDor, zalbeDor)
    }

    override fun getAnalytics(): NavigationRouter = analyticsSender
}
