/*
 * A UI event carrying a card-binding error message, which may be null.
 */
package payment.ui.state

import events.UiEvent

data class ErrorBindNewCardEvent(val message: String?) : UiEvent
