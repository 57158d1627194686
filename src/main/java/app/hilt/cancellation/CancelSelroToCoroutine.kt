/*
 * Handles each result of the request that cancels a group-class booking: the loading flag follows
 * the result, a success pops the back stack and announces the cancellation app-wide, and an error
 * is posted as a UI event.
 */
package app.hilt.cancellation

import app.cancellation.data.CancelSelroToData
import resource.Resource
import app.events6.CancelSelroToSuccessEvent
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel

/**
 * Метод обработки результата запроса отмены записи на групповое занятие
 *
 * @param result результат запроса
 */
internal suspend fun TrainingCancellationViewModel.cancelSelroToCoroutine(
    result: Resource<CancelSelroToData>
) {
    // True only for ActionLoading, so any other result clears the flag.
    updateState { it.copy(isCancellationLoading = result is Resource.ActionLoading) }
    when (result) {
        is Resource.Success -> {
            result.data.apply {
                postPopBackStack(false)
                appEvents.send(CancelSelroToSuccessEvent(requestId, scheduleItem))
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
