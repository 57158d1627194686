/*
 * Handles a cancellation success event by recomputing the screen's training state from the
 * training carried in the event.
 */
package schedule.details

import app.events6.CancelSelroToSuccessEvent
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel

internal suspend fun ScheduleDetailsViewModel.onCancelSelroToSuccessEvent(
    event: CancelSelroToSuccessEvent,
) {
    resolveTrainingState(training = event.training)
}
