/*
 * Defines the one-shot events the e-mail code view model sends to its fragment.
 */
package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.emailcode

import events.UiEvent

sealed class EmailCodeEvent : UiEvent {
    data class EmailRetryUnavailable(val seconds: Int) : EmailCodeEvent()
    data object CodeValidationErrorEvent : EmailCodeEvent()
}
