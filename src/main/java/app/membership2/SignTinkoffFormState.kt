package app.membership2

/**
 * The sign form's state under the name that its screen and view model read.
 */
typealias SignTinkoffFormState = SignFormTinkoffState
