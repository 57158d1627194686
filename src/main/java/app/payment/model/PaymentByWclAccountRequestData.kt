/*
 * Holds a transaction id and an order id; toString prints orderId through formatOrderId instead of
 * the raw value.
 */
package app.payment.model

import paging.formatOrderId

data class PaymentByWclAccountRequestData(val transactionId: String, val orderId: String): Any() {
    override fun toString(): String = "PaymentByWclAccountRequestData(transactionId=$transactionId, orderId=${orderId.formatOrderId()})"
}
