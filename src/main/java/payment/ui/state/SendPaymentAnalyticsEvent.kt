/*
 * A UI event carrying the payment service data used for analytics.
 */
package payment.ui.state

import app.payment.model.PaymentServiceData
import events.UiEvent

data class SendPaymentAnalyticsEvent(
    val paymentServiceData: PaymentServiceData
) : UiEvent
