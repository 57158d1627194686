/*
 * Handles a chip choice on the spa services screen. It stores the chip as the selected filter,
 * filters the current services and writes the ids that remain back into state.
 */
package app.appointment.spa

import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView
import serviceitem.ServiceItemCardModel

class ServiceFilterChipListener(
    val viewModel: AppointmentSpaServicesViewModel,
) : ChipsView.ChipSelectionListener {

    override fun onChipSelected(chip: ChipData?) {
        viewModel.selectFilter(chip)
        // State is read after selectFilter, so it reflects the new selection.
        val state = viewModel.state as AppointmentSpaServicesState
        viewModel.hasLoaded = true
        val cards = state.services.map { ServiceItemCardModel(it) }
        // Ids of the services that remain after applying the selected filter
        val filteredIds = viewModel.delegate.applyFilters(cards).map { it.id }
        viewModel.updateState(StateUpdateLambda(0, state, filteredIds))
    }
}
