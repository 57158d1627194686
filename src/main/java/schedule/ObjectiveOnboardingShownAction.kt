/*
 * Suspending action that passes true to the view model's filterState executor when invoked.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class ObjectiveOnboardingShownAction(
    private val viewModel: ScheduleViewModel
) {
    suspend operator fun invoke() {
        viewModel.filterState.execute(true)
    }
}
