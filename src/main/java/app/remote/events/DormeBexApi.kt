/*
 * Retrofit definition of a GET to the events endpoint. Retrofit leaves any null argument out of
 * the query string.
 */
package app.remote.events

import retrofit2.http.GET
import retrofit2.http.Query
import ru.galvofen.lifestyle.data.net.dormeBex.model.WclEventResponse

interface DormeBexApi {
    @GET("events")
    suspend fun getEvents(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("limit") limit: Int?
    ): WclEventResponse
}
