package ru.galvofen.lifestyle.presentation.paymenthistory.model

import payment.history.DateTimeHolder

/**
 * A row of the payment history list: a payment (PaymentHistoryItemUi) or a day's header
 * (PaymentHistoryHeader); both are DateTimeHolders, which is what the list sorts and splits by.
 */
typealias PaymentHistoryItem = DateTimeHolder
