/*
 * App event holding a list of payment service strings, compared by value.
 */
package app.payment.base

import app.events5.AppEvent

data class OnPaymentConfirmedEvent(val paymentServices: List<String>) : AppEvent
