/*
 * A Retrofit service for payment calls. Each suspend method issues one HTTP request on a path
 * relative to the base URL, with bodies and responses converted by the Retrofit instance's
 * converter. Fetching payment methods, paying by account, creating a payment and starting card
 * binding are POSTs. Payment status and card-binding status are GETs keyed by a uid query
 * parameter.
 */
package payment.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.galvofen.lifestyle.features.payment.impl.data.model.AccountPaymentMethodsRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.BindNewCardResponse
import ru.galvofen.lifestyle.features.payment.impl.data.model.CheckNewCardStatusResponse
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentByWclAccountRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentByWclAccountResponse
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentDataResponse
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentMethodsRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentRequestBody
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentRequestResponse
import ru.galvofen.lifestyle.features.payment.impl.data.model.PaymentStatusResponse

interface PaymentApi {
    @POST("payment-methods")
    suspend fun getPaymentMethods(
        @Body body: PaymentMethodsRequestBody
    ): PaymentDataResponse

    @POST("payment-methods/account")
    suspend fun getAccountPaymentMethods(
        @Body body: AccountPaymentMethodsRequestBody
    ): PaymentDataResponse

    @POST("payments/account")
    suspend fun payByWclAccount(
        @Body body: PaymentByWclAccountRequestBody
    ): PaymentByWclAccountResponse

    @POST("payments")
    suspend fun createPayment(
        @Body body: PaymentRequestBody
    ): PaymentRequestResponse

    /**
     * Sends a POST with no request body.
     */
    @POST("payments/bind-card")
    suspend fun bindNewCard(): BindNewCardResponse

    /**
     * Shares the payments path with createPayment but uses GET, with uid added as a query
     * parameter.
     */
    @GET("payments")
    suspend fun getPaymentStatus(
        @Query("uid") uid: String
    ): PaymentStatusResponse

    /**
     * The orderId argument is sent under the query name "uid".
     */
    @GET("payments/bind-card/status")
    suspend fun checkNewCardStatus(
        @Query("uid") orderId: String
    ): CheckNewCardStatusResponse
}
