/*
 * Fetches one page of payment history over HTTP; PaymentHistoryPagingSource passes the uid and
 * name of the last loaded item as the cursor.
 */
package payment.history2

import retrofit2.http.GET
import retrofit2.http.Query

import ru.galvofen.lifestyle.data.net.paymenthistory.model.PaymentHistoryPageResponse

interface PaymentHistoryApi {

    @GET("payments/history")
    suspend fun fetchPage(
        @Query("limit") pageSize: Int,
        @Query("uid") uid: String?,
        @Query("name") name: String?,
    ): PaymentHistoryPageResponse
}
