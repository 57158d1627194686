package payment.flow

import app.payment.model.AccountPaymentParams
import app.payment.model.AmountPaymentData
import app.payment.model.BindNewCardData
import app.payment.model.PaymentByWclAccountRequestData
import app.payment.model.PaymentRequestData
import app.payment.model.PaymentServiceData
import app.payment.model.PaymentServiceInfo
import shared.PaymentRequest
import ru.galvofen.lifestyle.features.payment.api.domain.model.CardBindingStatus
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentStatusDomain

/**
 * Payments through the backend: payment options, card payments and their status, card binding and
 * payment from the account balance; every call returns its failure in the Result.
 */
interface PaymentRepository {
    suspend fun bindNewCard(): Result<BindNewCardData>
    suspend fun checkNewCardStatus(orderId: String): Result<CardBindingStatus>
    suspend fun getAccountPaymentData(params: AccountPaymentParams): Result<PaymentServiceData>
    suspend fun sendPaymentMethods(paymentMethods: ArrayList<PaymentServiceInfo>): Result<PaymentServiceData>
    suspend fun getPaymentStatus(orderId: String): Result<PaymentStatusDomain>
    suspend fun sendPaymentByWclAccountRequest(requestData: AmountPaymentData): Result<PaymentByWclAccountRequestData>
    suspend fun sendPaymentRequest(data: PaymentRequest): Result<PaymentRequestData>
}
