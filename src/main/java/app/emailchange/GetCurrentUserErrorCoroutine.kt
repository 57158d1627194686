/*
 * Clears isLoading on the change-email state when handed an error, leaving email and document as
 * they are.
 */
package app.emailchange

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel

class GetCurrentUserErrorCoroutine(private val viewModel: ChangeEmailViewModel) {
    suspend fun execute(error: Throwable) {
        viewModel.updateState { state -> state.copy(isLoading = false) }
    }
}
