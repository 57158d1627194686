/*
 * Bundles an order id with its payment options, a WclAccount and prices; oldPrice is nullable, so
 * it may be absent.
 */
package app.payment.model

import paging.formatOrderId

data class PaymentServiceData(
        val orderId: String,
        val paymentOptions: List<PaymentOption>,
        val wclAccount: WclAccount,
        val priceWithDiscount: Double,
        val oldPrice: Double?) {

    /**
     * Only orderId goes through formatOrderId; the option list and the account print through their
     * own toString.
     */
    override fun toString(): String =
            "PaymentServiceData(orderId=${orderId.formatOrderId()}, paymentOptions=$paymentOptions, wclAccount=$wclAccount" +
                    ", priceWithDiscount=$priceWithDiscount, oldPrice=$oldPrice)"
}
