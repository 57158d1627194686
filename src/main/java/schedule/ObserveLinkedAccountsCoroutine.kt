package schedule

import kotlinx.coroutines.flow.FlowCollector
import linkedaccount.LinkedAccount
import ru.galvofen.lifestyle.presentation.schedule.ScheduleViewModel

private class ObserveLinkedAccountsCoroutine(
    private val viewModel: ScheduleViewModel,
) {
    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend operator fun invoke() {
        viewModel.stateFlow3
            .invoke(Unit)
            .collect(LinkedAccountsEmitter(viewModel))
    }

    private class LinkedAccountsEmitter(
        private val viewModel: ScheduleViewModel,
    ) : FlowCollector<Result<List<LinkedAccount>>> {
        override suspend fun emit(value: Result<List<LinkedAccount>>) {
            // Each success replaces the whole list; failures leave the previous accounts.
            value.onSuccess { accounts ->
                viewModel.updateState { copy(linkedAccounts = accounts) }
            }
        }
    }
}
