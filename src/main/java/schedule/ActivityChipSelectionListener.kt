/*
 * Reacts to a tap on an activity filter chip. It reports the chip label to the fragment's
 * analyticsSender, selects that chip as the view model's filter, applies ScheduleFlagSetUpdate,
 * and then reloads the schedule.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.ScheduleFragment
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import ru.galvofen.lifestyle.ui.view.ChipData
import ru.galvofen.lifestyle.ui.view.ChipsView

class ActivityChipSelectionListener(
    private val fragment: ScheduleFragment,
    private val viewModel: ScheduleViewModel,
) : ChipsView.ChipSelectionListener {

    override fun onChipSelected(chip: ChipData) {
        fragment.analyticsSender.navigate(
            "ActivityFilterSelected",
            "activity_name" to chip.label
        )

        viewModel.selectFilter(chip)

        viewModel.updateState(ScheduleFlagSetUpdate)
        // The reload runs last, after both the filter selection and the state update above.
        viewModel.reloadSchedule()
    }
}
