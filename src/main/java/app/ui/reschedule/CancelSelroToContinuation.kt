/*
 * Reacts to each state of a cancel request for one training: it sets that entry's loading flag,
 * reports a cancellation on success and posts a dismiss event on an action error.
 */
package app.ui.reschedule

import resource.Resource
import ru.galvofen.lifestyle.features.reschedule.api.presentation.navigation.params.TrainingUi
import ru.galvofen.lifestyle.features.reschedule.impl.presentation.RescheduleViewModel

internal fun ContinuationCancelSelroTo(
    resource: Resource,
    viewModel: RescheduleViewModel,
    training: TrainingUi
) {
    // The loading flag stays true on Success as well as ActionLoading.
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
