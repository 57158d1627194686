/*
 * Reacts to a chip tap by selecting the filter, re-filtering the full service list and storing the
 * ids of the items that pass.
 */
package app.appointment.trainingservices

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView
import serviceitem.ServiceItemCardModel

class FilterChipsListener(
    private val viewModel: AppointmentTrainingServicesViewModel
): ChipsView.ChipSelectionListener {
    override fun onChipSelected(chip: ChipData) {
        viewModel.selectFilter(chip)
        // State is read after selectFilter has run, and filtering always starts from services
        // rather than from the previously filtered list.
        val oldState = viewModel.getState() as AppointmentTrainingServicesState
        viewModel.apply {
            shouldRefresh = true
            val activities = oldState
                .services
                .map {
                    ServiceItemCardModel(it)
                }
            // filterItems receives a fresh ArrayList of card models, and only the ids of the
            // returned items are kept.
            val filteredServices = filterDelegate
                .filterItems(ArrayList(activities))
                .map { it.id }
            updateState(ServiceFilterUpdate(oldState, filteredServices, 0))
        }
    }
}
