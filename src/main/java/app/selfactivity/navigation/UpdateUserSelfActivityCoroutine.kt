/*
 * Handles the result of updating a self-activity. It first mirrors the loading state into the view
 * model, then branches on the result. On success it broadcasts an EDIT change event keyed by the
 * params' source id and leaves the screen without animation. On an action error it shows an error
 * message.
 */
package app.selfactivity.navigation

import resource.Resource
import text.TextResource
import app.resources13.StringIds
import app.selfactivity.events.UserSelfActivityChangedAppEvent
import selfactivity3.UserSelfActivity
import ru.galvofen.lifestyle.features.selfactivity.api.presentation.event.UserSelfActivityChangedOperation
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.UserSelfActivityViewModel
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params.UserSelfActivityParams

class UpdateUserSelfActivityCoroutine(
    private val viewModel: UserSelfActivityViewModel,
    private val params: UserSelfActivityParams,
) {
    suspend operator fun invoke(
        updateResult: Resource<UserSelfActivity>,
    ) {
        // This runs before the branch, so any result that is not loading clears the flag, whether
        // it is a success or an error.
        viewModel.updateState { copy(isUpdating = updateResult is Resource.ActionLoading) }
        when (updateResult) {
            is Resource.Success -> {
                // В случае успеха - сообщаем об изменении
                val event = UserSelfActivityChangedAppEvent(
                    uuid = params.sourceId,
                    operation = UserSelfActivityChangedOperation.EDIT,
                )
                viewModel.appEvents.post(appEvent = event)
                viewModel.postPopBackStack(animate = false)
            }
            is Resource.ActionError -> {
                // В случае ошибки при обновлении -
                // показываем сообщение об ошибке так как обновление данных завершилось неудачей
                viewModel.postError(TextResource.ShowErrorState(
                    text = StringIds.self_activity_updating_error,
                ))
            }
            else -> {
                // noop
            }
        }
    }
}
