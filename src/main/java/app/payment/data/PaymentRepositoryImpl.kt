/*
 * Wraps PaymentApi calls for card binding, payment-method lookup, status checks and payment
 * creation, and turns each response into a domain result. Every method runs inside runCatching, so
 * an exception from the API or a mapper comes back as a failed Result instead of being thrown. The
 * bind and payment calls return order ids, and both status methods take an order id. No state is
 * kept beyond the injected api.
 */
package app.payment.data

import app.mapping.ModelMappers
import app.payment.model.AccountPaymentParams
import app.payment.model.AmountPaymentData
import app.payment.model.BindNewCardData
import app.payment.model.PaymentByWclAccountRequestData
import app.payment.model.PaymentRequestData
import app.payment.model.PaymentServiceData
import app.payment.model.PaymentServiceInfo
import shared.PaymentRequest
import payment.api.PaymentApi
import payment.flow.PaymentRepository
import ru.galvofen.lifestyle.features.payment.api.domain.model.CardBindingStatus
import ru.galvofen.lifestyle.features.payment.api.domain.model.PaymentStatusDomain
import ru.galvofen.lifestyle.features.payment.impl.data.model.AccountPaymentMethodsRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.CheckNewCardStatusDto
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentByWclAccountRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentMethodsRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentServiceInfoDto

class PaymentRepositoryImpl(
    private val api: PaymentApi
) : PaymentRepository {

    override suspend fun bindNewCard(): Result<BindNewCardData> = runCatching {
        val response = api.bindNewCard()
        // Null response fields become empty strings, so callers must treat an empty orderId or
        // formUrl as absent rather than check for null.
        BindNewCardData(
            orderId = response.orderId ?: "",
            formUrl = response.formUrl ?: ""
        )
    }

    override suspend fun checkNewCardStatus(orderId: String): Result<CardBindingStatus> = runCatching {
        // A missing status counts as FAIL, so an absent value is never read as success or pending.
        when (api.checkNewCardStatus(orderId).status) {
            CheckNewCardStatusDto.OK -> CardBindingStatus.OK
            CheckNewCardStatusDto.IN_PROGRESS -> CardBindingStatus.IN_PROGRESS
            CheckNewCardStatusDto.FAIL,
            null -> CardBindingStatus.FAIL
        }
    }

    override suspend fun getAccountPaymentData(params: AccountPaymentParams): Result<PaymentServiceData> = runCatching {
        with(ModelMappers) {
            api.getAccountPaymentMethods(
                AccountPaymentMethodsRequestBody(params.amount, params.chainCode, params.gymId)
            ).toDomain()
        }
    }

    override suspend fun sendPaymentMethods(paymentMethods: ArrayList<PaymentServiceInfo>): Result<PaymentServiceData> =
        runCatching {
            with(ModelMappers) {
                // Each entry is sent as its serviceId and its serviceType code. An empty list
                // still makes the request, with an empty list in the body.
                api.getPaymentMethods(PaymentMethodsRequestBody(
                    paymentMethods.map { PaymentServiceInfoDto(it.serviceId, it.serviceType.code) }
                )).toDomain()
            }
        }

    override suspend fun getPaymentStatus(orderId: String): Result<PaymentStatusDomain> = runCatching {
        // The raw string must match exactly, case included: only "ok" and "inProgress" are
        // recognised, and any other value maps to FAILED.
        when (api.getPaymentStatus(orderId).status) {
            "ok" -> PaymentStatusDomain.SUCCESSFUL
            "inProgress" -> PaymentStatusDomain.IN_PROGRESS
            else -> PaymentStatusDomain.FAILED
        }
    }

    override suspend fun sendPaymentByWclAccountRequest(requestData: AmountPaymentData): Result<PaymentByWclAccountRequestData> =
        runCatching {
            // The reference and ownerId are passed by position, and the single amount is wrapped
            // in a one-element list.
            val response = api.payByWclAccount(
                PaymentByWclAccountRequestBody(
                    requestData.reference,
                    requestData.ownerId,
                    listOf(requestData.amount)
                )
            )
            PaymentByWclAccountRequestData(
                transactionId = response.transactionId,
                orderId = response.orderId
            )
        }

    override suspend fun sendPaymentRequest(data: PaymentRequest): Result<PaymentRequestData> =
        runCatching {
            // Names differ between the two layers: orderId is sent as uid, ownerId as owner and
            // optionId as card.
            val response = api.createPayment(
                PaymentRequestBody(
                    uid = data.orderId,
                    owner = data.ownerId,
                    card = data.optionId
                )
            )
            PaymentRequestData(
                transactionId = response.transactionId,
                paymentUrl = response.paymentUrl,
                orderId = response.orderId
            )
        }
}
