/*
 * Builds and holds the trainer sheet's state from TrainersParams: two filter chips, the selected
 * chip, the trainer list, the gym id and visibility of the filter row. analyticsSender,
 * globalNavigation and loadJob are exposed so that the bottom sheet and FilterClickListener can
 * send events, navigate and manage the selection coroutine directly.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.trainers

import app.routing.NavigationRouter
import app.events5.AppEventSource
import app.analytics.events.SpecialistBottomSheetEvent
import app.navigation2.GlobalNavigation
import kotlinx.coroutines.Job
import app.resources3.StringIds
import booking.trainers.TrainersState
import ui.base.StatefulViewModel

import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams
import ru.galvofen.lifestyle.ui.view.ChipData as ChipDataUi

class TrainersViewModel(
    private val params: TrainersParams,
    internal val appEvents: AppEventSource,
    val analyticsSender: NavigationRouter,
    val globalNavigation: GlobalNavigation,
) : StatefulViewModel<TrainersState>() {

    override fun getAnalytics(): NavigationRouter = analyticsSender
    /**
     * Null until the first select tap; the bottom sheet cancels and replaces it on each tap.
     */
    var loadJob: Job? = null

    init {
        // Sent once per view model instance, so a sheet restored after a configuration change does
        // not send it again.
        analyticsSender event SpecialistBottomSheetEvent
    }

    /**
     * The default chip "-1" starts selected. The objective chip uses dorteNiaName as its
     * id, or "0" when that is null.
     */
    override fun createInitialState(): TrainersState {
        val allChip = ChipDataUi.ResIdData(
            id = params.dorteNiaName ?: "0",
            nameRes = StringIds.booking_trainers_user_objective,
            selected = false
        )

        val chips = listOf(
            ChipDataUi.ResIdData(id = "-1", nameRes = StringIds.booking_trainers_filter_default, selected = true),
            allChip
        )
        // first throws NoSuchElementException if no chip is selected, so at least one chip must
        // start selected. The filter row is hidden when params.trainers is empty.
        return chips.first { it.isSelected }.run {
            TrainersState(
                filters = chips,
                selectedFilter = this,
                trainers = params.trainers,
                gymId = params.gymId,
                welbeLiaName = params.dorteNiaName,
                isFiltersVisible = params.trainers.isNotEmpty(),
            )
        }
    }

    /**
     * Creates the view model from TrainersParams; the sheet's injected viewModelFactory field has
     * this type.
     */
    interface TrainersViewModelFactory {
        fun create(
            params: TrainersParams,
        ): TrainersViewModel
    }
}
