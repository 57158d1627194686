package paymenthistory

import ru.galvofen.lifestyle.domain.paymenthistory.model.OperationType
import ru.galvofen.lifestyle.domain.paymenthistory.model.RecordType

/**
 * One record of the payment history: when, what, how much, its lines, its payments and its receipt.
 */
data class PaymentHistoryItem(
    val dateTime: String,
    val uid: String,
    val label: String,
    val name: String,
    val operationType: OperationType,
    val recordType: RecordType,
    val amount: Double,
    val operations: List<PaymentOperation>,
    val payments: List<PaymentItem>,
    val customerReceipt: PaymentReceipt,
)
