package ru.galvofen.lifestyle.domain.paymenthistory.model

/**
 * Kind of operation in the payment history.
 */
enum class OperationType {
    INCOME,
    INCOME_RETURN
}
