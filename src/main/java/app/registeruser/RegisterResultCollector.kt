/*
 * Consumes registration results and turns each one into state changes and UI effects on the view
 * model. A successful validation launches email confirmation on the main dispatcher. An invalid or
 * unavailable email clears loading and sends an error event. An unspecified error clears loading
 * and posts a message. A thrown failure clears loading and hands the exception to showError.
 */
package app.registeruser

import androidx.lifecycle.viewModelScope
import app.resources11.StringResourceIds
import text.TextResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserEvent
import ru.galvofen.lifestyle.presentation.auth.registeruser.RegisterUserViewModel
import user.registration.EmailValidationResult

internal class RegisterResultCollector(
    private val viewModel: RegisterUserViewModel
) : FlowCollector<Result<EmailValidationResult?>> {

    override suspend fun emit(value: Result<EmailValidationResult?>) {
        // A success carrying null matches nothing here or below, so state stays as it was,
        // including isLoading.
        value.getOrNull()?.let { validationResult ->
            when (validationResult) {
                is EmailValidationResult.Success ->
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.confirmEmail()
                    }

                is EmailValidationResult.InvalidEmail,
                is EmailValidationResult.UnavailableEmail -> {
                    viewModel.onStateUpdated(ClearLoadingStateUpdate)
                    viewModel.eventBus.send(
                        RegisterUserEvent.EmailRegistrationError(validationResult.errorDescription())
                    )
                }

                is EmailValidationResult.UnspecifiedError -> {
                    viewModel.onStateUpdated(ClearErrorStateUpdate)
                    // Uses the result's own description as text when there is one, otherwise the
                    // generic unknown-error string resource.
                    viewModel.postError(
                        validationResult.errorDescription()?.let { description ->
                            TextResource.Text(description)
                        } ?: TextResource.ShowErrorState(StringResourceIds.error_unknown)
                    )
                }
            }
        }
        // For a failed Result, getOrNull above is null, so only this block acts.
        value.exceptionOrNull()?.let {
            viewModel.onStateUpdated(RegisterErrorStateUpdate)
            viewModel.showError(it, null)
        }
    }

    private object RegisterErrorStateUpdate : (RegisterUserState) -> RegisterUserState {

        override fun invoke(state: RegisterUserState): RegisterUserState {
            return state.copy(isLoading = false)
        }
    }
}
