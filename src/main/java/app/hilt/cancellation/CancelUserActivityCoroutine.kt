/*
 * Handles each result of the request that cancels a personal-training booking, keeping the
 * cancellation loading flag in step with it. A success whose status is ok pops the back stack and
 * sends an app-wide event with requestId as the parent screen and the training id. A status that
 * is not ok, or an error, becomes an error event for the user.
 */
package app.hilt.cancellation

import app.cancellation.data.CancelActivityStatus
import resource.Resource
import app.events6.CancelUserActivitySuccessEvent
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel

/**
 * Метод обработки результата запроса отмены записи на персональную тренировку
 *
 * @param result результат запроса
 * @param activityId ID тренировки
 */
internal suspend fun TrainingCancellationViewModel.cancelUserActivityCoroutine(
    result: Resource<CancelActivityStatus>,
    activityId: String
) {
    updateState { it.copy(isCancellationLoading = result is Resource.ActionLoading) }
    when (result) {
        is Resource.Success -> {
            result.data.apply {
                if (isOk) {
                    postPopBackStack(false)
                    appEvents.send(
                        CancelUserActivitySuccessEvent(
                            parentScreenId = requestId,
                            trainingId = activityId
                        )
                    )
                } else {
                    // A success response can still refuse, and then its own message, which may be
                    // null, is shown.
                    postEvent(TrainingCancellationErrorEvent(errorMessage = errorMessage))
                }
            }
        }

        is Resource.Error -> {
            postEvent(
                TrainingCancellationErrorEvent(errorMessage = result.error.message)
            )
        }

        is Resource.Loading -> Unit
    }
}
