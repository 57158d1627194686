/*
 * Holds a transaction id, a payment URL and an order id; toString passes only orderId through
 * formatOrderId.
 */
package app.payment.model

import paging.formatOrderId

data class PaymentRequestData(val transactionId: String, val paymentUrl: String, val orderId: String): Any() {
    override fun toString(): String =
            "PaymentRequestData(transactionId=$transactionId, paymentUrl=$paymentUrl, orderId=${orderId.formatOrderId()})"
}
