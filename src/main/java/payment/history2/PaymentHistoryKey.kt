/*
 * Paging cursor taken from the last item of the previous page.
 */
package payment.history2

data class PaymentHistoryKey(
    val uid: String,
    val name: String,
)
