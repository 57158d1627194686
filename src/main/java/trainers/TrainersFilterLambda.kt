/*
 * Applies received filter data: stores the selected filter id in view model state, fills the
 * filter view with chips, and, when chips exist, queues a deferred chip action.
 */
package trainers

import app.navigation.core.StateReducer
import jl.FiltersData
import kotlin.jvm.internal.Lambda
import ru.galvofen.lifestyle.databinding.FragmentTrainersBinding

/**
 * Лямбда-функция для обновления фильтров и состояния
 */
class TrainersFilterLambda(
    private val viewModel: TrainersViewModel,
    private val fragment: TrainersBaseFragment
) : Lambda<Unit>(1), (FiltersData) -> Unit {
    /**
     * Обновляет состояние на основе данных фильтра
     */
    override fun invoke(data: FiltersData) {
    // A missing selection falls back to an empty string before the state update.
    val selectedFilter = data.selectedFilter?.id 
        ?: ""
    viewModel.updateState(StateReducer(
        2, 
        selectedFilter
    ))
    
    val filterView = (fragment.binding as FragmentTrainersBinding).filterView
    val listener = FilterChipListener(viewModel)
    filterView.setChips(data.filters, listener)
    
    if (data.filters.isNotEmpty()) {
        val firstChip = filterView.objectiveChip
        // Action 0 makes DeferredAction post a further runnable on the chip's own queue.
        filterView.post(DeferredAction(firstChip, filterView, viewModel, 0))
    }
    }
}
