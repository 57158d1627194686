package welbevik

import app.mapping2.ServiceSetItem
import jl.FiltersSource
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView

class ServiceSetChipsListener(private val viewModel: WelbeVikTabViewModel) : ChipsView.ChipSelectionListener {

    /**
     * Filters the state read just after selectFilter, replacing only filteredSets with matching
     * ids while zalbeDor stays as it was.
     */
    override fun onChipSelected(chip: ChipData) {
        viewModel.selectFilter(chip)
        val state = viewModel.getState() as WelbeVikTabState
        val serviceSetItems = state.zalbeDor.mapTo(ArrayList<FiltersSource>()) { ServiceSetItem(it) }
        val filteredServices = viewModel.delegate.filterItems(serviceSetItems)
        val filteredServiceIds = filteredServices.map { it.id }

        viewModel.updateState { state.copy(filteredSets = state.zalbeDor.filter { it.uid in filteredServiceIds }) }
    }
}
