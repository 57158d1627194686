/*
 * Declares the Retrofit suspend endpoints for listing InBody records, fetching one record's
 * details, fetching a key, and deleting a record by its uid.
 */
package app.inbody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import ru.galvofen.lifestyle.data.net.inbody.model.InBodyInfoDetailsDto
import ru.galvofen.lifestyle.data.net.inbody.model.InBodyInfoListDetailsDto
import ru.galvofen.lifestyle.data.net.inbody.model.InBodyKeyDto

interface InBodyApi {
    @GET("inbody/list")
    suspend fun getInBodyList(): List<InBodyInfoListDetailsDto>

    @GET("inbody/info/{uidBody}")
    suspend fun getInBodyInfoDetails(@Path("uidBody") uidBody: String): InBodyInfoDetailsDto

    @GET("inbody/key")
    suspend fun getInBodyKey(): InBodyKeyDto

    /**
     * The call has no response body, and the uid goes into the request path as given.
     */
    @DELETE("inbody/info/{uidBody}")
    suspend fun deleteInBodyInfo(@Path("uidBody") uidBody: String)
}
