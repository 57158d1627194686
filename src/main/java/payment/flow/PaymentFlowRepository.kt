package payment.flow

import app.payment.model.AccountPaymentParams
import app.payment.model.AmountPaymentData
import app.payment.model.BindNewCardData
import app.payment.model.PaymentByWclAccountRequestData
import app.payment.model.PaymentRequestData
import app.payment.model.PaymentServiceData
import app.payment.model.PaymentServiceInfo
import ru.galvofen.lifestyle.features.payment.api.domain.model.CardBindingStatus
import shared.PaymentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import resource.asResource

/**
 * The payment screens' calls to the payment repository as flows: each call runs when the flow is
 * collected, after ActionLoading, and ends in Success or, when the call fails, ActionError.
 */
class PaymentFlowRepository(private val repository: PaymentRepository) {

    fun bindNewCard(): Flow<Resource<BindNewCardData>> =
        flow { emit(repository.bindNewCard().getOrThrow()) }.asResource()

    fun checkNewCardBindingStatus(orderId: String): Flow<Resource<CardBindingStatus>> =
        flow { emit(repository.checkNewCardStatus(orderId).getOrThrow()) }.asResource()

    /** The payment options for topping up the account (not yet as a Resource). */
    fun getAccountPaymentData(params: AccountPaymentParams): Flow<PaymentServiceData> =
        flow { emit(repository.getAccountPaymentData(params).getOrThrow()) }

    /** The payment options for buying the services (not yet as a Resource). */
    fun getServicesPaymentData(services: List<PaymentServiceInfo>): Flow<PaymentServiceData> =
        flow { emit(repository.sendPaymentMethods(ArrayList(services)).getOrThrow()) }

    /** The card payment of an order; its data carries the payment page's URL. */
    fun observeFlow(request: PaymentRequest): Flow<Resource<PaymentRequestData>> =
        flow { emit(repository.sendPaymentRequest(request).getOrThrow()) }.asResource()

    fun sendPaymentByCard(request: PaymentRequest): Flow<Resource<PaymentRequestData>> = observeFlow(request)

    /** The payment of an order from the account balance (PayByWclAccountFlow's call). */
    fun payByWclAccount(data: AmountPaymentData): Flow<Resource<PaymentByWclAccountRequestData>> =
        flow { emit(repository.sendPaymentByWclAccountRequest(data).getOrThrow()) }.asResource()
}
