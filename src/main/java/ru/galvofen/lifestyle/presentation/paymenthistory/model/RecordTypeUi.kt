package ru.galvofen.lifestyle.presentation.paymenthistory.model

/**
 * Whether a payment history record is an expense or a receipt.
 */
enum class RecordTypeUi {
    EXPENSE,
    RECEIPT
}
