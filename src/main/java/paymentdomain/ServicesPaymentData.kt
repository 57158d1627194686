package paymentdomain

import app.payment.model.PaymentServiceData
import app.payment.model.PaymentServiceInfo
import kotlinx.coroutines.flow.Flow
import payment.flow.PaymentFlowRepository

/**
 * The payment options (order, options, account and prices) for buying the given services.
 */
fun PaymentFlowRepository.getServicesPaymentData(services: List<PaymentServiceInfo>): Flow<PaymentServiceData> =
    getServicesPaymentData(services)
