/*
 * Updates one training's loading flag for each cancel request state, then hands a successful
 * cancellation to the view model or dismisses on an action error.
 */
package app.ui.reschedule

import resource.Resource
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel

internal fun ContinuationCancelUserActivity(
    resource: Resource,
    viewModel: RescheduleViewModel,
    training: TrainingUi
) {
    // The entry keeps showing loading after success; any other state clears it.
    viewModel.updateState(
        SetTrainingLoadingUpdate(
            training.trainingId,
            resource is Resource.ActionLoading || resource is Resource.Success
        )
    )
    if (resource is Resource.Success) {
        viewModel.onTrainingCancelled(training)
    } else if (resource is Resource.ActionError) {
        viewModel.postEvent(DismissEffect)
    }
}
