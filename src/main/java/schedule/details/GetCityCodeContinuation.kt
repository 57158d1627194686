/*
 * Reads the city from trainingRepository and stores its code in screen state, using 1 when none is
 * returned.
 */
package schedule.details

import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel

internal suspend fun ScheduleDetailsViewModel.getCityCode() {
    val city = trainingRepository.runSuspended(Unit)

    // Может возвращать null
    val cityCode = city?.code ?: 1

    updateState { it.copy(cityCode = cityCode) }
}
