package payment.history2

/**
 * What the payment history view model reads its pages through: the history API, handed to a new
 * PaymentHistoryPagingSource on every refresh.
 */
class PaymentHistorySource(val source: PaymentHistoryApi)
