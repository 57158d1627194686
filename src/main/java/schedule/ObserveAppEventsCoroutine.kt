/*
 * Routes app-wide events to the schedule view model. Cancellation and support-call events act only
 * when addressed to this screen, while any training-reschedule event reloads the schedule.
 */
package schedule

import app.events2.CallToSupportClickedEvent
import app.events5.AppEvent
import app.events6.CallToSupportEvent
import app.events6.CancelSelroToSuccessEvent
import app.resources3.StringIds
import text.TextResource
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel
import zalrenia.TrainingRescheduledEvent

internal class ObserveAppEventsCoroutine(
    private val viewModel: ScheduleViewModel,
) {
    suspend operator fun invoke(event: AppEvent) {
        when {
            // The id check uses identity (===), so an equal but distinct id object does not match.
            event is CancelSelroToSuccessEvent && event.parentScreenId === viewModel.generatedId -> {
                viewModel.postSnackbar(TextResource.Resource(StringIds.training_cancellation_success))
                viewModel.onTrainingCancelled(event)
            }

            event is CallToSupportEvent && event.parentScreenId === viewModel.generatedId -> {
                viewModel.postEvent(CallToSupportClickedEvent(phone = event.phone))
            }

            // There is no screen check here, and events matching no branch fall through silently.
            event is TrainingRescheduledEvent -> {
                viewModel.loadSchedule()
            }
        }
    }
}
