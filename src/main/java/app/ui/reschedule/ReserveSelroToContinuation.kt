/*
 * Handles each state of a reserve request for one training. The entry shows loading only during
 * the action. On success the change is tracked, the app navigates to the schedule root or to home
 * depending on the parent screen, and a rescheduled event goes on the bus. An action error posts a
 * dismiss event.
 */
package app.ui.reschedule

import analytics.events.PullToRefreshEvent
import app.navigation2.GlobalNavigationEvent
import resource.Resource
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.RescheduleParentScreen
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel
import zalrenia.TrainingRescheduledEvent

internal fun ContinuationReserveSelroTo(
    resource: Resource,
    viewModel: RescheduleViewModel,
    training: TrainingUi
) {
    // Unlike the cancel handlers, this one clears the flag on Success, because the flag is true
    // only for ActionLoading.
    viewModel.updateState(
        SetTrainingLoadingUpdate(
            training.trainingId,
            resource is Resource.ActionLoading
        )
    )
    if (resource is Resource.Success) {
        viewModel.analyticsTracker.track(
            PullToRefreshEvent(
                eventCategory = "SelroToDateChanged",
                params = mapOf(
                    "service_name" to training.name,
                    "group_training_id" to training.trainingId,
                    "price" to training.price,
                    "service_type" to training.type
                )
            )
        )
        // TRAINING_PAGE and SCHEDULE both go to the schedule root. Every other parent screen goes
        // to home at tab position 1.
        if (viewModel.params.parentScreen == RescheduleParentScreen.TRAINING_PAGE ||
            viewModel.params.parentScreen == RescheduleParentScreen.SCHEDULE
        ) {
            viewModel.globalNavigation.postEvent(
                GlobalNavigationEvent.ScheduleEvent.ScheduleRoot(
                    changedIndex = true
                )
            )
        } else {
            viewModel.globalNavigation.postEvent(
                GlobalNavigationEvent.HomeEvent.HomeUserActivity(
                    tabPosition = 1,
                    trainingChanged = true
                )
            )
        }
        // Posted after navigation, with the parent screen id from the params.
        viewModel.eventBus.post(TrainingRescheduledEvent(viewModel.params.parentScreenId))
    } else if (resource is Resource.ActionError) {
        viewModel.postEvent(DismissEffect)
    }
}
