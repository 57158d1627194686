package paymenthistory

/**
 * One payment of a payment history record: its kind, amount and payer.
 */
data class PaymentItem(
    val amount: Double,
    val type: String,
    val payer: String,
)
