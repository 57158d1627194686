/*
 * Suspending action that passes true to the view model's cacheRepository executor when invoked.
 */
package schedule

import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class SelectClubOnboardingShownAction(
    private val viewModel: ScheduleViewModel
) {
    suspend operator fun invoke() {
        viewModel.cacheRepository.execute(true)
    }
}
