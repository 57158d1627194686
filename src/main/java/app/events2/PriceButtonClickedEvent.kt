/*
 * UI event carrying the user activity details whose price button was tapped.
 */
package app.events2

import useractivitymodel.UserActivityDetails
import events.UiEvent

data class PriceButtonClickedEvent(
    val userActivityDetails: UserActivityDetails,
) : UiEvent
