/*
 * Applies a loaded filter set to the spa services screen. It resets the service selection to the
 * selected filter's id, fills the chip row with a chip listener, and, if any filters exist, starts
 * the objective-onboarding chain through DelayedViewAction.
 */
package app.appointment.spa

import jl.FiltersData
import ru.galvofen.lifestyle.databinding.FragmentAppointmentSpaServicesBinding
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesViewModel

class ChipsBindingAction(
    val viewModel: AppointmentSpaServicesViewModel,
    val fragment: AppointmentSpaServicesFragment,
) : (FiltersData) -> Unit {

    override fun invoke(filtersData: FiltersData) {
        val selectedFilter = filtersData.selectedFilter
        // With no selected filter the selection is reset with an empty id.
        val id = selectedFilter?.id ?: ""
        viewModel.updateState(ServiceSelectionStateLambda(id, 0))
        val filterView = (fragment.binding as FragmentAppointmentSpaServicesBinding).filterView
        val listener = ServiceFilterChipListener(viewModel)
        val filters = filtersData.filters
        filterView.setChips(filters, listener)
        if (filters.isNotEmpty()) {
            val filterView2 = (fragment.binding as FragmentAppointmentSpaServicesBinding).filterView
            val objectiveChip = filterView2.objectiveChip
            // Posting runs the step after setChips has been handled on the view's queue.
            filterView2.post(DelayedViewAction(objectiveChip, filterView2, viewModel, 0))
        }
    }
}
