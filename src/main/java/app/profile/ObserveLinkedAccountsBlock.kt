/*
 * Keeps the profile state's linked accounts in step with the club repository's flow, replacing the
 * stored list with each successful result.
 */
package app.profile

import kotlinx.coroutines.flow.FlowCollector
import linkedaccount.LinkedAccount

class ObserveLinkedAccountsBlock(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            clubRepository(Unit).collect(LinkedAccountsCollector(viewModel))
        }
    }

    private class LinkedAccountsCollector(
        private val viewModel: ProfileViewModel,
    ) : FlowCollector<Result<List<LinkedAccount>>> {
        override suspend fun emit(value: Result<List<LinkedAccount>>) {
            // Failures are ignored, so the list stored last stays in state until a later success
            // replaces it.
            value.onSuccess { accounts ->
                with(viewModel) {
                    updateState {
                        copy(linkedAccounts = accounts)
                    }
                }
            }
        }
    }
}
