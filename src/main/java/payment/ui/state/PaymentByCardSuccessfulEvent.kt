/*
 * A UI event carrying the payment URL after a successful card payment.
 */
package payment.ui.state

import events.UiEvent

data class PaymentByCardSuccessfulEvent(
    val paymentUrl: String
) : UiEvent
