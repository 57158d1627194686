/*
 * Reacts to each wrapped email-validation result by driving the change-email view model. A Success
 * asks it to send a code to the email, while invalid or unavailable addresses and unspecified
 * errors update state and report a message. A failed Result clears isLoading and shows the
 * throwable.
 */
package app.emailchange

import app.resources11.StringResourceIds
import text.TextResource
import kotlinx.coroutines.flow.FlowCollector
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailEvent
import ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail.ChangeEmailViewModel
import user.registration.EmailValidationResult

/**
 * Collects email‐registration result, drives `viewModel` accordingly.
 */
class RegisterEmailCollector(
    private val viewModel: ChangeEmailViewModel
) : FlowCollector<Result<EmailValidationResult>> {

    /**
     * A Result holds either a value or an exception, so at most one of the two blocks below runs
     * for a given emission.
     */
    override suspend fun emit(value: Result<EmailValidationResult>) {
        // handle success
        value.getOrNull()?.let { result ->
            when (result) {
                is EmailValidationResult.Success -> viewModel.sendCodeToEmail()

                is EmailValidationResult.InvalidEmail,
                is EmailValidationResult.UnavailableEmail -> {
                    viewModel.updateState(StopLoadingReducer)
                    // Both rejection kinds share this branch, so the event carries whatever
                    // errorDescription() gives for either one.
                    viewModel.eventBus.post(ChangeEmailEvent.EmailRegistrationError(result.errorDescription()))
                }

                is EmailValidationResult.UnspecifiedError -> {
                    viewModel.updateState(ClearLoadingReducer)
                    // A null description falls back to the generic error_unknown resource, and a
                    // non-null one is shown as plain text.
                    val text = result.errorDescription()
                        ?.let { TextResource.Plain(it) }
                        ?: TextResource.ShowErrorState(StringResourceIds.error_unknown)
                    viewModel.postError(text)
                }
            }
        }

        // handle failure
        value.exceptionOrNull()?.let { error ->
            viewModel.updateState { copy(isLoading = false) }
            viewModel.showError(error, null)
        }
    }
}
