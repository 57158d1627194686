package ru.galvofen.lifestyle.features.emailconfirmation.impl.presentation.changeemail

/**
 * What the e-mail change screen hands its view model: the typed e-mail and the submit button.
 */
sealed class ChangeEmailAction {

    data class EmailChanged(val email: String) : ChangeEmailAction()

    data object RegisterClick : ChangeEmailAction()
}
