/*
 * One-off events that the change-email fragment handles in onEvent: attaching an email validator,
 * showing a registration error, or reporting retry wait seconds.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail

import events.UiEvent
import validation.InputValidationRule

sealed class ChangeEmailEvent : UiEvent {

    data class SetEmailValidator(val validator: InputValidationRule) : ChangeEmailEvent()

    data class EmailRegistrationError(val description: String?) : ChangeEmailEvent()

    data class EmailRetryUnavailable(val seconds: Int) : ChangeEmailEvent()
}
