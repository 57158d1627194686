package paymenthistory

/**
 * The fiscal receipt of a payment history record.
 */
data class PaymentReceipt(
    val documentNumber: Long,
    val fiscalSign: String,
    val ofd: String,
    val ofdReceiptUrl: String,
)
