package paymenthistory

/**
 * One page of the payment history and whether it is the last one.
 */
data class PaymentHistoryPage(
    val items: List<PaymentHistoryItem>,
    val isLastPage: Boolean,
)
