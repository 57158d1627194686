/*
 * Declares two suspend Retrofit endpoints: a GET returning the profile's documents and a POST
 * sending a chain-docs body that returns a list of chain-doc DTOs.
 */
package documents.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsDto
import ru.galvofen.lifestyle.data.net.documents.model.ChainDocsRequestBody
import ru.galvofen.lifestyle.data.net.documents.model.DocumentsDataResponse

interface DocumentsApi {

    @GET("profile/docs")
    suspend fun getDocuments(): DocumentsDataResponse

    @POST("chaindocs")
    suspend fun postChainDocs(@Body body: ChainDocsRequestBody): List<ChainDocsDto>
}
