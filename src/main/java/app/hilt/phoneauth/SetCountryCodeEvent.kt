/*
 * UI event carrying a single country code string.
 */
package app.hilt.phoneauth

import events.UiEvent

data class SetCountryCodeEvent(
    val code: String
) : UiEvent
