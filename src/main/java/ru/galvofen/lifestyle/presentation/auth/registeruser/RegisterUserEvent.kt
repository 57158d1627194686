/*
 * Events that the registration screen's view model posts to its view: a retry delay in seconds for
 * email confirmation, an optional error description, and the four field validators to attach.
 */
package ru.galvofen.lifestyle.presentation.auth.registeruser

import events.UiEvent
import validation.InputValidationRule

sealed class RegisterUserEvent : UiEvent {
    data class EmailRetryUnavailable(val seconds: Int) : RegisterUserEvent()
    data class EmailRegistrationError(val description: String?) : RegisterUserEvent()
    data class SetEditTextValidators(
        val lastNameValidator: InputValidationRule,
        val firstNameValidator: InputValidationRule,
        val patronymicValidator: InputValidationRule,
        val emailValidator: InputValidationRule
    ) : RegisterUserEvent()
}
