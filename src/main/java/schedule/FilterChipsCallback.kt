/*
 * Takes incoming filter data and records the selected filter's id in view-model state. It then
 * renders the filters as chips, each wired to ActivityChipSelectionListener. When there is at
 * least one chip, it queues a DeferredPostRunnable on the chip view.
 */
package schedule

import jl.FiltersData
import app.payment.PaymentStateUpdater
import app.runnables.DeferredPostRunnable
import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

class FilterChipsCallback(
    private val fragment: ScheduleFragment,
    private val viewModel: ScheduleViewModel,
) : (FiltersData) -> Unit {

    override fun invoke(filtersData: FiltersData) {
        // A null selected filter is stored as an empty id rather than being skipped.
        val filterId = filtersData.selectedFilter?.id ?: ""
        viewModel.updateState(PaymentStateUpdater(4, filterId))

        val chips = filtersData.filters
        fragment.binding.filterChips.setChips(
            chips = chips,
            listener = ActivityChipSelectionListener(fragment, viewModel)
        )
        // post puts the runnable on the view's message queue, so it runs after this call and
        // setChips have returned. With no chips, nothing is posted.
        if (chips.isNotEmpty()) {
            with(fragment.binding.filterChips) {
                post(DeferredPostRunnable(
                    objectiveChip,
                    this,
                    fragment,
                    viewModel,
                    1,
                ))
            }
        }
    }
}
