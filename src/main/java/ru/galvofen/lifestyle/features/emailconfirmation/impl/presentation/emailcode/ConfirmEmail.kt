/*
 * Runs the email confirmation use case for the given email and maps what it emits onto the view
 * model's state and events. The loading flag is set when collection starts. A confirmed result
 * sends ResetPasswordEvent to the app events. An invalid code or an error clears loading, posts
 * CodeValidationErrorEvent and shows an error. A failed Result goes to showError instead. The
 * function suspends until the flow completes, because collect is terminal.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode

import androidx.lifecycle.viewModelScope
import app.events4.ResetPasswordEvent
import text.TextResource
import emailconfirmation.ConfirmResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.emailcode.hilt.showErrorState

internal suspend fun EmailCodeViewModel.confirmEmail(email:String) {
    confirmEmailUseCase
        .invoke(email)
        .onStart {
            // onStart runs before the first emission, so loading shows for as long as the use case
            // takes to emit.
            updateState { copy(isLoading = true) }
        }
        .collect {
            when {
                it.isSuccess -> {
                    when (val result = it.getOrThrow()) {
                        is ConfirmResult.IsConfirmed -> {
                            // isLoading is not reset on this branch and stays true.
                            appEvents.send(ResetPasswordEvent)
                        }

                        is ConfirmResult.InvalidCode -> {
                            updateState { copy(isLoading = false) }
                            postEvent(EmailCodeEvent.CodeValidationErrorEvent)
                            // showErrorState runs in its own coroutine on viewModelScope, so
                            // collection carries on without waiting for it.
                            viewModelScope.launch(Dispatchers.IO) {
                                showErrorState(this@confirmEmail)
                            }
                        }

                        is ConfirmResult.Error -> {
                            updateState { copy(isLoading = false) }
                            postEvent(EmailCodeEvent.CodeValidationErrorEvent)
                            result.description?.let { desc ->
                                showError(TextResource.Text(desc))
                            } ?: showError(text = null)
                        }
                    }
                }
            }
            // A failed Result skips the when above, since isSuccess is false, and reaches this
            // point; a successful one gives null here, and nothing more happens.
            val e = it.exceptionOrNull()
            if (e != null) {
                showError(e, null)
            }
        }
}
