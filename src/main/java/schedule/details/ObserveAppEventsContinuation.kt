/*
 * Routes app-wide events to this view model and acts only on those whose parentScreenId equals its
 * generatedId.
 */
package schedule.details

import app.events2.CallToSupportClickedEvent
import app.events5.AppEvent
import app.events6.CallToSupportEvent
import app.events6.CancelSelroToSuccessEvent
import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel

private suspend fun ScheduleDetailsViewModel.observeAppEvents(event: AppEvent) {
    when {
        // Events tagged with another screen's id, and all other event types, match no branch and
        // are ignored.
        event is CancelSelroToSuccessEvent && event.parentScreenId == generatedId -> {
            onCancelSelroToSuccessEvent(event)
        }

        event is CallToSupportEvent && event.parentScreenId == generatedId -> {
            postEvent(CallToSupportClickedEvent(event.phone))
        }
    }
}
