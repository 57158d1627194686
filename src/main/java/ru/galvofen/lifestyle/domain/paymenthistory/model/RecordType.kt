package ru.galvofen.lifestyle.domain.paymenthistory.model

/**
 * Whether a payment history record is an expense or a receipt.
 */
enum class RecordType {
    EXPENSE,
    RECEIPT
}
