package app.shared.stateful

import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView
import app.mapping2.ServiceSetPurchaseItem
import jl.FiltersSource

class TagSelectionListener(
    private val fragment: ZalbeDorForPurchaseTabFragment,
    private val viewModel: ZalbeDorForPurchaseTabViewModel
) : ChipsView.ChipSelectionListener {

    /**
     * Filtering uses the state read before updateState, and the result keeps the order of
     * zalbeDor. For example, sets with ids 1, 2 and 3, where the filter allows 3 and 1, give 1
     * then 3.
     */
    override fun onChipSelected(chip: ChipData) {
        fragment.analyticsSender.navigate(
            "SelectServicePackTag",
            "tag_name" to chip.id
        )
        viewModel.selectFilter(chip)
        val state = viewModel.getState()
        val itemsToFilter = state.zalbeDor.mapTo(ArrayList<FiltersSource>()) { ServiceSetPurchaseItem(it) }
        val allowedIds = viewModel.filterView.filterItems(itemsToFilter).map { it.id }
        viewModel.updateState {
            state.copy(filteredSets = state.zalbeDor.filter { allowedIds.contains(it.uid) })
        }
    }
}
