/*
 * Reload events run refreshUpcomingActivities and then loadPlannedActivities in that order; an
 * AppEvent type not listed here matches no branch and is ignored.
 */
package app.useractivity

import app.events2.CallToSupportClickedEvent
import app.events2.NoParamsEvent
import app.events5.AppEvent
import app.events6.CallToSupportEvent
import app.events6.CancelUserActivitySuccessEvent
import ru.galvofen.lifestyle.presentation.useractivity.planned.UserActivitiesViewModel
import zalrenia.TrainingRescheduledEvent

/**
 * Handles app events:
 *  - [NoParamsEvent] and [TrainingRescheduledEvent] reload the activities;
 *  - [CancelUserActivitySuccessEvent] and [CallToSupportEvent] are handled only
 *    when they were sent for this screen.
 */
internal suspend fun UserActivitiesViewModel.observeAppEventsCoroutine(event: AppEvent) {
    when (event) {
        is NoParamsEvent -> {
            refreshUpcomingActivities()
            loadPlannedActivities()
        }
        is CancelUserActivitySuccessEvent -> {
            // Comparing parentScreenId with this screen's screenId drops events addressed to
            // another screen, so each screen handles only events tagged with its own id.
            if (event.parentScreenId == screenId) {
                onCancelUserActivitySuccessEvent(event)
            }
        }
        is CallToSupportEvent -> {
            if (event.parentScreenId == screenId) {
                // The phone number is passed on unchanged inside a CallToSupportClickedEvent.
                postEvent(CallToSupportClickedEvent(event.phone))
            }
        }
        is TrainingRescheduledEvent -> {
            refreshUpcomingActivities()
            loadPlannedActivities()
        }
    }
}
