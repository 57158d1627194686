package paymenthistory

/**
 * One line of a payment history record.
 */
data class PaymentOperation(
    val label: String,
    val amount: Double,
)
