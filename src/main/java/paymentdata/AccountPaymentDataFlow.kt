package paymentdata

import app.payment.model.AccountPaymentParams
import app.payment.model.PaymentServiceData
import kotlinx.coroutines.flow.Flow
import payment.flow.PaymentFlowRepository

/**
 * The account top-up's payment options (order, options and prices) for the gym, amount and chain.
 */
fun accountPaymentDataFlow(
    repository: PaymentFlowRepository,
    params: AccountPaymentParams
): Flow<PaymentServiceData> = repository.getAccountPaymentData(params)
