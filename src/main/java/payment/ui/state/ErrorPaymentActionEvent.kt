/*
 * A UI event carrying a payment action error message, which may be null.
 */
package payment.ui.state

import events.UiEvent

data class ErrorPaymentActionEvent(val message: String?): UiEvent
