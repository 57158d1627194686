package ru.galvofen.lifestyle.presentation.paymenthistory.model

/**
 * Kind of operation in the payment history.
 */
enum class OperationTypeUi {
    INCOME,
    INCOME_RETURN
}
