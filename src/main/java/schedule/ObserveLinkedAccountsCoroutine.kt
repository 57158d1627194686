/*
 * Keeps the schedule state's linked accounts in sync with the flow obtained from stateFlow3, and
 * each successful emission replaces the whole list.
 */
package schedule

import kotlinx.coroutines.flow.FlowCollector
import linkedaccount.LinkedAccount
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

internal class ObserveLinkedAccountsCoroutine(
    private val viewModel: ScheduleViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Collecting suspends for as long as the flow stays active.
        viewModel.stateFlow3
            .invoke(Unit)
            .collect(LinkedAccountsEmitter(viewModel))
    }

    private class LinkedAccountsEmitter(
        private val viewModel: ScheduleViewModel,
    ) : FlowCollector<Result<List<LinkedAccount>>> {
        override suspend fun emit(value: Result<List<LinkedAccount>>) {
            // Failures are ignored, so the last successfully received accounts stay in place.
            value.onSuccess { accounts ->
                viewModel.updateState { copy(linkedAccounts = accounts) }
            }
        }
    }
}
