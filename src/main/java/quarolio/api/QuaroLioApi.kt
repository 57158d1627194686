/*
 * Declares the Retrofit calls that load the user's personal documents awaiting signature and post
 * a signing request; both suspend, and only the fetch returns a body.
 */
package quarolio.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.DocsForSignatureDto
import ru.galvofen.lifestyle.features.quarolio.impl.data.model.SignDocsRequestBody

internal interface QuaroLioApi {

    @GET("personalDocsForSignature")
    suspend fun fetchPersonalDocsForSignature(): DocsForSignatureDto

    @POST("signPersonalDocs")
    suspend fun signPersonalDocs(@Body signDocsRequestBody: SignDocsRequestBody)
}
