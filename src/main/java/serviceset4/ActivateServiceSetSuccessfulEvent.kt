/*
 * UI event carrying the start and end dates returned by a successful activation.
 */
package serviceset4

import events.UiEvent

data class ActivateServiceSetSuccessfulEvent(
    val startDate: String,
    val endDate: String
) : UiEvent
