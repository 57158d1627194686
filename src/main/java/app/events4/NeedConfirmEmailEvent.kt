/*
 * Declares an AppEvent carrying an email and a registration-flow flag, with value-based equality.
 */
package app.events4

import app.events5.AppEvent

data class NeedConfirmEmailEvent(
    val email: String,
    val fromRegistrationFlow: Boolean
) : AppEvent
