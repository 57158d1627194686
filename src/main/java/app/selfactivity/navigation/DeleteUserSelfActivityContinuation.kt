/*
 * Reacts to each emission of the delete request by subtype: success announces a DELETE change for
 * the screen's source and closes the screen, error posts a deletion message, and any other state,
 * such as loading, is ignored.
 */
package app.selfactivity.navigation

import app.selfactivity.events.UserSelfActivityChangedAppEvent
import resource.Resource
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation
import ru.galvofen.lifestyle.features.selfactivity.impl.R
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import text.TextResource

// Handles each state of the request that deletes a user self activity
class DeleteUserSelfActivityContinuation(
    private val viewModel: UserSelfActivityViewModel
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            // The source id comes from the view model's own params rather than from a constructor
            // argument.
            viewModel.appEvents.publish(
                UserSelfActivityChangedAppEvent(
                    viewModel.params.sourceId,
                    UserSelfActivityChangedOperation.DELETE
                )
            )
            // The change event is published before the back-stack pop is posted.
            viewModel.postPopBackStack(false)
        } else if (resource is Resource.Error) {
            viewModel.postError(
                TextResource.ShowErrorState(
                    R.string.self_activity_deletion_error
                )
            )
        }
    }
}
