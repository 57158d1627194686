/*
 * Collects trainingMapper's flow and copies each successful result into linkedAccounts, dropping
 * failures; it suspends until the flow ends.
 */
package schedule.details

import ru.galvofen.lifestyle.presentation.schedule.details.ScheduleDetailsViewModel

internal suspend fun ScheduleDetailsViewModel.observeLinkedAccounts() {
    trainingMapper(Unit).collect { result ->
        result.onSuccess {
            updateState { state -> state.copy(linkedAccounts = it) }
        }
    }
}
