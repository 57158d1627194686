/*
 * Mirrors each Result<UserManager> from the view model's account repository flow into screen
 * state, and observeUserManager suspends for as long as that flow keeps emitting.
 */
package app.profile

import app.user.model.UserManager
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserManagerCoroutine(private val viewModel: ProfileViewModel) {

    suspend fun observeUserManager() {
        viewModel.accountRepository.invoke(Unit).collect(ProfileStateCollector(viewModel))
    }

    class ProfileStateCollector(private val viewModel: ProfileViewModel) : FlowCollector<Result<UserManager>> {
        override suspend fun emit(value: Result<UserManager>) {
            value.onSuccess { manager ->
                viewModel.updateState { copy(serviceManager = manager, serviceManagerError = null) }
            }
            // A failure only sets the error, so the last manager received on success stays in
            // state.
            value.exceptionOrNull()?.let { error ->
                viewModel.updateState { copy(serviceManagerError = error) }
            }
        }
    }
}
