/*
 * Reacts to global navigation events for the schedule screen by posting a success marker after a
 * reschedule.
 */
package schedule

import app.navigation2.GlobalNavigationEvent
import app.useractivity.ShowRescheduleSuccessMarker
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class AppEventHandler(
    private val viewModel: ScheduleViewModel,
) : (GlobalNavigationEvent) -> Unit {
    override fun invoke(event: GlobalNavigationEvent) {
        // Any other event type, and a root event without the success flag, is ignored.
        if (event is GlobalNavigationEvent.ScheduleEvent.Root) {
            if (event.isRescheduleSuccessful) {
                viewModel.postEvent(ShowRescheduleSuccessMarker)
            }
        }
    }
}
