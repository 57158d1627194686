/*
 * UI event holding the message text of a forbidden phone-confirmation error.
 */
package app.hilt.phoneauth

import events.UiEvent

data class ConfirmPhoneForbiddenError(
    val message: String,
) : UiEvent
