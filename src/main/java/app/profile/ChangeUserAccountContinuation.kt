/*
 * Runs the account change through the view model's payment repository. The loading flag stays on
 * from the start of the flow until it completes. A failed result posts ClearProfileEvent for an
 * AuthException and LoadProfileEvent for any other error. Successful results change no state here.
 */
package app.profile

import app.error.AuthException
import app.profile3.ClearProfileEvent
import app.profile3.LoadProfileEvent
import app.user.model.ChangeUserAccountParams
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ChangeUserAccountContinuation(
    private val viewModel: ProfileViewModel,
    private val accountId: String,
    private val balance: Double,
) {
    suspend operator fun invoke() {
        viewModel.paymentRepository(
            ChangeUserAccountParams(
                accountId = accountId,
                balance = balance,
            )
        ).onStart {
            viewModel.updateState { copy(isLoading = true) }
        }.onCompletion {
            viewModel.updateState { copy(isLoading = false) }
        }.collect { result ->
            result.onFailure {
                // Turns loading off as soon as a failure arrives, before onCompletion runs.
                viewModel.updateState { copy(isLoading = false) }
                if (it is AuthException) {
                    viewModel.eventBus.post(ClearProfileEvent)
                } else {
                    viewModel.eventBus.post(LoadProfileEvent)
                }
            }
        }
    }
}
