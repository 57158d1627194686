/*
 * A UI event carrying the phone number that was clicked.
 */
package membership

import events.UiEvent

data class OnPhoneClickedEvent(
    val phone: String
) : UiEvent
