/*
 * Applies loaded filter data to the screen: it records the selected filter id in state, fills the
 * chip view and, when filters exist, queues follow-up work on the objective chip.
 */
package app.appointment.trainingservices

import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesViewModel
import jl.FiltersData

class ChipsFilterBinder(
    private val viewModel: AppointmentTrainingServicesViewModel,
    private val fragment: AppointmentTrainingServicesFragment
): (FiltersData) -> Unit {
    override fun invoke(data: FiltersData) {
        // Without a selected filter, an empty string is passed to StateUpdateLambda in place of an
        // id.
        val id = data.selectedFilter?.getId() ?: ""
        viewModel.updateState(StateUpdateLambda(0, id))
        val chipView = fragment.binding.filterView
        val listener = FilterChipsListener(viewModel)
        chipView.setChips(data.filters, listener)
        if (data.filters.isNotEmpty()) {
            // post queues DeferredRunnable on the view's message queue, so it runs after setChips
            // returns rather than inside this call.
            chipView.post(
                DeferredRunnable(
                    filters = chipView.objectiveChip,
                    filterView = chipView,
                    actionsViewModel = viewModel,
                    triggerType = 0
                )
            )
        }
    }
}
