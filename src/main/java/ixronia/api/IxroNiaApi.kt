/*
 * Retrofit service for onboard endpoints; both calls suspend and return the parsed body.
 */
package ixronia.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.ServiceDetailsDto
import ru.galvofen.lifestyle.features.ixronia.impl.data.model.IxroNiaResponse

interface IxroNiaApi {

    /**
     * Retrofit leaves out the limit query when it is null.
     */
    @GET("onboard")
    suspend fun getIxroNia(@Query("limit") limit: Int?): IxroNiaResponse

    @GET("onboard/service")
    suspend fun getServiceDetails(@Query("entryList") entryList: String): ServiceDetailsDto
}
