/*
 * Handles each result of the request for free slots to move a booking to: loading sets a flag,
 * success stores the slots in state, and an error posts RescheduleErrorEvent.
 */
package app.hilt.cancellation

import resource.Resource
import garvolin.NoAvailableTimeSlotsToChangeState
import reschedule.RescheduleData
import ru.galvofen.lifestyle.features.cancellation.impl.presentation.TrainingCancellationViewModel

/**
 * Метод обработки результата запроса получения списка тренировок
 *
 * @param result результат запроса
 */
internal suspend fun TrainingCancellationViewModel.getRescheduleCoroutine(
    result: Resource<RescheduleData>
) {
    updateState { it.copy(isRescheduleLoading = result is Resource.ActionLoading) }

    when (result) {
        is Resource.Success -> {
            // An empty list is logged to analytics but still stored, so isRescheduleEnabled
            // becomes false.
            if (result.data.schedules.isEmpty()) analyticsSender.send(
                NoAvailableTimeSlotsToChangeState.ENTRY
            )
            updateState { it.copy(schedules = result.data.schedules) }
        }

        is Resource.Error -> {
            postEvent(RescheduleErrorEvent)
        }

        is Resource.Loading -> Unit
    }
}
