/*
 * Only sets isLoading to true on the change-email state; it makes no request itself.
 */
package app.emailchange

import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel

class GetCurrentUserCoroutine(private val viewModel: ChangeEmailViewModel) {
    suspend fun execute() {
        viewModel.updateState { state -> state.copy(isLoading = true) }
    }
}
